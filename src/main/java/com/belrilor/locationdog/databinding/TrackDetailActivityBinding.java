/*
 * Wraps the track_detail_activity layout. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up sixteen child views by id, reuses the root as nsvContainer, and
 * stores all of them in one object whose fields never change. The lookups run in a fixed order and
 * stop at the first absent view, so no half-filled binding is ever returned. Callers install
 * getRoot() as their content and reach widgets through the public fields without further searches.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;
import com.belrilor.locationdog.util.seekbar.CustomSeekBar;

public final class TrackDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout btnMapType;

  @NonNull
  public final ImageView btnMarkPointImg;

  @NonNull
  public final TextView btnMarkPointText;

  @NonNull
  public final LinearLayout btnMarkerTip;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView imei;

  @NonNull
  public final ImageView ivTrackPlay;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final MapView mapView;

  /**
   * This is not a looked-up child: bind assigns the root itself here, so it is the same instance
   * as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout nsvContainer;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalmileage;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been null-checked there.
   */
  private TrackDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout btnMapType,
      @NonNull ImageView btnMarkPointImg, @NonNull TextView btnMarkPointText,
      @NonNull LinearLayout btnMarkerTip, @NonNull AppCompatImageView deviceAvatarUrl,
      @NonNull TextView deviceName, @NonNull TextView endTime, @NonNull TextView imei,
      @NonNull ImageView ivTrackPlay, @NonNull ImageView ivVideoPlay, @NonNull MapView mapView,
      @NonNull RelativeLayout nsvContainer, @NonNull CustomSeekBar seekBar,
      @NonNull TextView startTime, @NonNull TextView totalmileage) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.btnMapType = btnMapType;
    this.btnMarkPointImg = btnMarkPointImg;
    this.btnMarkPointText = btnMarkPointText;
    this.btnMarkerTip = btnMarkerTip;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.endTime = endTime;
    this.imei = imei;
    this.ivTrackPlay = ivTrackPlay;
    this.ivVideoPlay = ivVideoPlay;
    this.mapView = mapView;
    this.nsvContainer = nsvContainer;
    this.seekBar = seekBar;
    this.startTime = startTime;
    this.totalmileage = totalmileage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to produce layout params
    // from, and nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params from the root's attributes,
    // but attach is always false here. Attaching happens separately below, because inflating with
    // attach true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.track_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this labeled
    // block, skipping the constructor. That leaves id holding the first absent view's id. Example:
    // if both bottom and imei are missing, the break happens at bottom, and only bottom is
    // reported.
    missingId: {
      id = R.id.bottom;
      // The generic return type is inferred from the variable, so a view that has this id but
      // another class fails here with ClassCastException instead of yielding null.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      LinearLayout btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnMarkPointImg;
      ImageView btnMarkPointImg = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkPointImg == null) {
        break missingId;
      }

      id = R.id.btnMarkPointText;
      TextView btnMarkPointText = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkPointText == null) {
        break missingId;
      }

      id = R.id.btnMarkerTip;
      LinearLayout btnMarkerTip = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkerTip == null) {
        break missingId;
      }

      id = R.id.deviceAvatarUrl;
      AppCompatImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.ivTrackPlay;
      ImageView ivTrackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackPlay == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is used directly here, with no lookup and no change to id. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before seekBar, startTime and
      // totalmileage are checked.
      RelativeLayout nsvContainer = (RelativeLayout) rootView;

      id = R.id.seekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.totalmileage;
      TextView totalmileage = ViewBindings.findChildViewById(rootView, id);
      if (totalmileage == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed.
      return new TrackDetailActivityBinding((RelativeLayout) rootView, bottom, bottomLayout,
          btnMapType, btnMarkPointImg, btnMarkPointText, btnMarkerTip, deviceAvatarUrl, deviceName,
          endTime, imei, ivTrackPlay, ivVideoPlay, mapView, nsvContainer, seekBar, startTime,
          totalmileage);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name such
    // as "com.belrilor.locationdog:id/imei" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this exception too, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
