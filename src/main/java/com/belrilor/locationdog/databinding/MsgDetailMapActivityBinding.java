/*
 * Collects the views of the msg_detail_map_activity layout into nineteen public fields. Eighteen
 * are found by id lookup, and one, nsvContainer, is the root itself. The inflate overloads inflate
 * the layout and pass its root to bind, which checks each lookup in field order. A missing view
 * makes bind throw a NullPointerException that names the first absent id, so no holder is built
 * with a missing view. getRoot and nsvContainer both return the same LinearLayoutCompat.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MsgDetailMapActivityBinding implements ViewBinding {
  /**
   * The same object as nsvContainer, since bind casts the one root argument for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alarmStartTime;

  @NonNull
  public final TextView alarmTypeDesc;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnDeviceGuiJi;

  @NonNull
  public final LinearLayout btnFence;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView fenceStatus;

  @NonNull
  public final TextView gpsSignal;

  @NonNull
  public final ImageView gpsSignalImageView;

  @NonNull
  public final MapView mapView;

  /**
   * Not found by id: bind assigns the root view itself, so no missing-id check applies to it and
   * it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat nsvContainer;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView speed;

  private MsgDetailMapActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView alarmStartTime, @NonNull TextView alarmTypeDesc, @NonNull LinearLayout bottom,
      @NonNull FrameLayout bottomLayout, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayout btnDeviceGuiJi, @NonNull LinearLayout btnFence,
      @NonNull ShapeView btnSure, @NonNull TextView desc, @NonNull AppCompatImageView deviceAvatarUrl,
      @NonNull TextView deviceId, @NonNull TextView deviceName, @NonNull TextView fenceStatus,
      @NonNull TextView gpsSignal, @NonNull ImageView gpsSignalImageView, @NonNull MapView mapView,
      @NonNull LinearLayoutCompat nsvContainer, @NonNull TextView power, @NonNull TextView speed) {
    this.rootView = rootView;
    this.alarmStartTime = alarmStartTime;
    // Every assignment simply stores an argument, and bind passes the root twice, as rootView and
    // as nsvContainer.
    this.alarmTypeDesc = alarmTypeDesc;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnDeviceGuiJi = btnDeviceGuiJi;
    this.btnFence = btnFence;
    this.btnSure = btnSure;
    this.desc = desc;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.fenceStatus = fenceStatus;
    this.gpsSignal = gpsSignal;
    this.gpsSignalImageView = gpsSignalImageView;
    this.mapView = mapView;
    this.nsvContainer = nsvContainer;
    this.power = power;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDetailMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the parent only supplies layout
    // params. A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.msg_detail_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, and a failure breaks out of this labeled block, so the
    // failing id survives for the exception message below.
    missingId: {
      id = R.id.alarmStartTime;
      TextView alarmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmStartTime == null) {
        break missingId;
      }

      id = R.id.alarmTypeDesc;
      TextView alarmTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeDesc == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeviceGuiJi;
      LinearLayout btnDeviceGuiJi = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceGuiJi == null) {
        break missingId;
      }

      id = R.id.btnFence;
      LinearLayout btnFence = ViewBindings.findChildViewById(rootView, id);
      if (btnFence == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The view under this id is an AppCompatImageView, so it shows an image rather than text.
      id = R.id.deviceAvatarUrl;
      AppCompatImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fenceStatus;
      TextView fenceStatus = ViewBindings.findChildViewById(rootView, id);
      if (fenceStatus == null) {
        break missingId;
      }

      id = R.id.gpsSignal;
      TextView gpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignal == null) {
        break missingId;
      }

      id = R.id.gpsSignalImageView;
      ImageView gpsSignalImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalImageView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so id keeps mapView's value but no check follows
      // that could report it. A root that is not a LinearLayoutCompat throws a ClassCastException
      // at this point, before power and speed are searched.
      LinearLayoutCompat nsvContainer = (LinearLayoutCompat) rootView;

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The second cast of the same root yields the object already held in nsvContainer, so both
      // fields point at one view.
      return new MsgDetailMapActivityBinding((LinearLayoutCompat) rootView, alarmStartTime,
          alarmTypeDesc, bottom, bottomLayout, btnBack, btnDeviceGuiJi, btnFence, btnSure, desc,
          deviceAvatarUrl, deviceId, deviceName, fenceStatus, gpsSignal, gpsSignalImageView, mapView,
          nsvContainer, power, speed);
    }
    // Converts the failing numeric id to its package:type/name form, so the message names the
    // view, for example speed, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
