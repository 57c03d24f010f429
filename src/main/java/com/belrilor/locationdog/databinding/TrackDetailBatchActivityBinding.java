/*
 * Wraps the track_detail_batch_activity layout and follows the same inflate-then-bind path as
 * TrackDetailActivityBinding, but with fewer widgets: it has no avatar, device name, imei, video
 * play button or mileage text. bind resolves eleven children by id in a fixed order, stops at the
 * first missing one, and uses the root itself as nsvContainer. The returned object holds only
 * non-null views in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;
import com.belrilor.locationdog.util.seekbar.CustomSeekBar;

public final class TrackDetailBatchActivityBinding implements ViewBinding {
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
  public final TextView endTime;

  @NonNull
  public final ImageView ivTrackPlay;

  @NonNull
  public final MapView mapView;

  /**
   * This is the same object as rootView, not a separate child, because bind fills it with a cast
   * of the root.
   */
  @NonNull
  public final RelativeLayout nsvContainer;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView startTime;

  /**
   * Reachable only from bind, which passes views it has already confirmed exist.
   */
  private TrackDetailBatchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull FrameLayout bottomLayout,
      @NonNull LinearLayout btnMapType, @NonNull ImageView btnMarkPointImg,
      @NonNull TextView btnMarkPointText, @NonNull LinearLayout btnMarkerTip,
      @NonNull TextView endTime, @NonNull ImageView ivTrackPlay, @NonNull MapView mapView,
      @NonNull RelativeLayout nsvContainer, @NonNull CustomSeekBar seekBar,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.btnMapType = btnMapType;
    this.btnMarkPointImg = btnMarkPointImg;
    this.btnMarkPointText = btnMarkPointText;
    this.btnMarkerTip = btnMarkerTip;
    this.endTime = endTime;
    this.ivTrackPlay = ivTrackPlay;
    this.mapView = mapView;
    this.nsvContainer = nsvContainer;
    this.seekBar = seekBar;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDetailBatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackDetailBatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so the returned view is the layout root; when attachToParent is
    // true, the root is added to the parent on the next line, which then must not be null.
    View root = inflater.inflate(R.layout.track_detail_batch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackDetailBatchActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the labeled block with id still set to that view's id. Later views are
    // not examined, so only the first missing one is reported.
    missingId: {
      id = R.id.bottom;
      // A view with the right id but the wrong class throws ClassCastException at this assignment,
      // because the result type is inferred from the variable.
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

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ivTrackPlay;
      ImageView ivTrackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackPlay == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // This cast neither searches nor updates id. A root that is not a RelativeLayout throws
      // ClassCastException here, ahead of the seekBar and startTime checks.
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

      // This runs only when all eleven lookups have returned views.
      return new TrackDetailBatchActivityBinding((RelativeLayout) rootView, bottom, bottomLayout,
          btnMapType, btnMarkPointImg, btnMarkPointText, btnMarkerTip, endTime, ivTrackPlay,
          mapView, nsvContainer, seekBar, startTime);
    }
    // Only reached after a break. The resource name, e.g. "com.belrilor.locationdog:id/seekBar",
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
