package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for activity_video_play: the intro video surface, then the map replay with its device
 * header, time range, distance counter, mileage and the share/record button.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView imei;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llMap;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llPlayEnd;

  @NonNull
  public final LinearLayout llShareGui;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalMileage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final SurfaceView videoView;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceAvatarUrl, @NonNull TextView deviceName, @NonNull TextView endTime, @NonNull TextView imei, @NonNull ImageView ivBack, @NonNull RelativeLayout llMap, @NonNull LinearLayout llPlay, @NonNull LinearLayout llPlayEnd, @NonNull LinearLayout llShareGui, @NonNull MapView mapView, @NonNull TextView startTime, @NonNull TextView totalMileage, @NonNull TextView tvDistance, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.endTime = endTime;
    this.imei = imei;
    this.ivBack = ivBack;
    this.llMap = llMap;
    this.llPlay = llPlay;
    this.llPlayEnd = llPlayEnd;
    this.llShareGui = llShareGui;
    this.mapView = mapView;
    this.startTime = startTime;
    this.totalMileage = totalMileage;
    this.tvDistance = tvDistance;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deviceAvatarUrl;
      ImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMap;
      RelativeLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llPlayEnd;
      LinearLayout llPlayEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPlayEnd == null) {
        break missingId;
      }

      id = R.id.llShareGui;
      LinearLayout llShareGui = ViewBindings.findChildViewById(rootView, id);
      if (llShareGui == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.totalMileage;
      TextView totalMileage = ViewBindings.findChildViewById(rootView, id);
      if (totalMileage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, deviceAvatarUrl, deviceName, endTime, imei, ivBack, llMap, llPlay, llPlayEnd, llShareGui, mapView, startTime, totalMileage, tvDistance, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
