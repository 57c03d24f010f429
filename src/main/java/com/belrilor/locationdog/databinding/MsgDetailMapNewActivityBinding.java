/*
 * Inflates or wraps the msg_detail_map_new_activity layout and holds typed references to its
 * ConstraintLayout root and eighteen child views: a MapView plus the texts and icons around it.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and builds
 * an instance only when every child is found. The constructor is private, so bind is the only
 * place an instance is created. Every field is final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class MsgDetailMapNewActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmTypeDesc;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView directDesc;

  @NonNull
  public final ImageView directDescImageView;

  @NonNull
  public final TextView gpsSignal;

  @NonNull
  public final ImageView gpsSignalImageView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView km;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView policeAddress;

  @NonNull
  public final TextView policeTime;

  @NonNull
  public final TextView power;

  @NonNull
  public final ImageView powerImageView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvStatus;

  private MsgDetailMapNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmTypeDesc, @NonNull ImageView btnBack, @NonNull TextView deviceName,
      @NonNull TextView directDesc, @NonNull ImageView directDescImageView,
      @NonNull TextView gpsSignal, @NonNull ImageView gpsSignalImageView,
      @NonNull AppCompatImageView ivCar, @NonNull ImageView ivSpeed,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView km, @NonNull MapView mapView,
      @NonNull TextView policeAddress, @NonNull TextView policeTime, @NonNull TextView power,
      @NonNull ImageView powerImageView, @NonNull TextView speed, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.alarmTypeDesc = alarmTypeDesc;
    this.btnBack = btnBack;
    this.deviceName = deviceName;
    this.directDesc = directDesc;
    this.directDescImageView = directDescImageView;
    this.gpsSignal = gpsSignal;
    this.gpsSignalImageView = gpsSignalImageView;
    this.ivCar = ivCar;
    this.ivSpeed = ivSpeed;
    this.ivStatus = ivStatus;
    this.km = km;
    this.mapView = mapView;
    this.policeAddress = policeAddress;
    this.policeTime = policeTime;
    this.power = power;
    this.powerImageView = powerImageView;
    this.speed = speed;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, so the binding and the view tree share one
    // set of views.
    return rootView;
  }

  @NonNull
  public static MsgDetailMapNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from a container; a caller
    // that later adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailMapNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.msg_detail_map_new_activity, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this line throws a
    // NullPointerException despite the @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child absent from the inflated tree makes bind throw, so a layout edit that drops an id
    // fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static MsgDetailMapNewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView but never matches rootView itself,
      // so the root cannot satisfy any of these ids.
      id = R.id.alarmTypeDesc;
      TextView alarmTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeDesc == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.directDesc;
      TextView directDesc = ViewBindings.findChildViewById(rootView, id);
      if (directDesc == null) {
        break missingId;
      }

      id = R.id.directDescImageView;
      ImageView directDescImageView = ViewBindings.findChildViewById(rootView, id);
      if (directDescImageView == null) {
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

      id = R.id.ivCar;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // MapView throws ClassCastException here instead of reaching the missing-view exception.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.policeAddress;
      TextView policeAddress = ViewBindings.findChildViewById(rootView, id);
      if (policeAddress == null) {
        break missingId;
      }

      id = R.id.policeTime;
      TextView policeTime = ViewBindings.findChildViewById(rootView, id);
      if (policeTime == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerImageView;
      ImageView powerImageView = ViewBindings.findChildViewById(rootView, id);
      if (powerImageView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups succeed, so a wrong root type throws
      // ClassCastException even when every child exists.
      return new MsgDetailMapNewActivityBinding((ConstraintLayout) rootView, alarmTypeDesc, btnBack,
          deviceName, directDesc, directDescImageView, gpsSignal, gpsSignalImageView, ivCar,
          ivSpeed, ivStatus, km, mapView, policeAddress, policeTime, power, powerImageView, speed,
          tvStatus);
    }
    // At this point id still holds the id that was last tried, which is the missing one. The name
    // reads like "com.belrilor.locationdog:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
