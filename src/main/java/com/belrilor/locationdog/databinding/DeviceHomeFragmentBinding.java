/*
 * Binds the device_home_fragment layout, which holds a MapView from com.amap.api.maps together
 * with device texts, status images and many LinearLayout and text controls. inflate builds the
 * tree and calls bind, which resolves twenty-one child views in order and fails with a
 * NullPointerException naming the first absent id. nsvContainer is not looked up: bind casts the
 * root to LinearLayoutCompat and stores it both as the root and as that field, so the two always
 * refer to the same view.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Twenty-three fields in all, each final and non-null once bind returns.
 */
public final class DeviceHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnAlarmSet;

  @NonNull
  public final ImageView btnBigMap;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnCompass;

  @NonNull
  public final TextView btnDeviceSet;

  @NonNull
  public final LinearLayout btnDogFiles;

  @NonNull
  public final LinearLayout btnFenceManage;

  @NonNull
  public final ShapeView btnGo;

  @NonNull
  public final RelativeLayout btnGoDetail;

  @NonNull
  public final LinearLayout btnMark;

  @NonNull
  public final LinearLayout btnMyOrder;

  @NonNull
  public final LinearLayout btnOffLineMap;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deviceName;

  /**
   * goServiceLayout and btnGoDetail are both RelativeLayouts, so they are told apart only by id.
   */
  @NonNull
  public final RelativeLayout goServiceLayout;

  @NonNull
  public final TextView imei;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The binding makes no calls on this MapView; it only exposes the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayoutCompat msgLayout;

  /**
   * Not a separate child: it is the root view under a second name, equal to getRoot() by
   * reference.
   */
  @NonNull
  public final LinearLayoutCompat nsvContainer;

  /**
   * Twenty-three positional parameters, several sharing a type: seven LinearLayouts, two
   * ShapeViews, four TextViews and three AppCompatImageViews. An order slip between this list and
   * the call in bind compiles yet binds the wrong views.
   */
  private DeviceHomeFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnAlarmSet, @NonNull ImageView btnBigMap,
      @NonNull AppCompatImageView btnCancel, @NonNull LinearLayout btnCompass,
      @NonNull TextView btnDeviceSet, @NonNull LinearLayout btnDogFiles,
      @NonNull LinearLayout btnFenceManage, @NonNull ShapeView btnGo,
      @NonNull RelativeLayout btnGoDetail, @NonNull LinearLayout btnMark,
      @NonNull LinearLayout btnMyOrder, @NonNull LinearLayout btnOffLineMap,
      @NonNull ShapeView btnSure, @NonNull TextView desc, @NonNull TextView deviceName,
      @NonNull RelativeLayout goServiceLayout, @NonNull TextView imei,
      @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivStatus,
      @NonNull MapView mapView, @NonNull LinearLayoutCompat msgLayout,
      @NonNull LinearLayoutCompat nsvContainer) {
    this.rootView = rootView;
    this.btnAlarmSet = btnAlarmSet;
    this.btnBigMap = btnBigMap;
    this.btnCancel = btnCancel;
    this.btnCompass = btnCompass;
    this.btnDeviceSet = btnDeviceSet;
    this.btnDogFiles = btnDogFiles;
    this.btnFenceManage = btnFenceManage;
    this.btnGo = btnGo;
    this.btnGoDetail = btnGoDetail;
    this.btnMark = btnMark;
    this.btnMyOrder = btnMyOrder;
    this.btnOffLineMap = btnOffLineMap;
    this.btnSure = btnSure;
    this.desc = desc;
    this.deviceName = deviceName;
    this.goServiceLayout = goServiceLayout;
    this.imei = imei;
    this.ivCar = ivCar;
    this.ivStatus = ivStatus;
    this.mapView = mapView;
    this.msgLayout = msgLayout;
    this.nsvContainer = nsvContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params here,
    // since the inflater has no container to generate them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later keeps the returned view the layout root, which is what
    // bind expects as rootView.
    View root = inflater.inflate(R.layout.device_home_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this label leaves id at the view that failed and skips straight to the
    // exception.
    missingId: {
      id = R.id.btnAlarmSet;
      LinearLayout btnAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmSet == null) {
        break missingId;
      }

      id = R.id.btnBigMap;
      ImageView btnBigMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBigMap == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompass;
      LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btnDeviceSet;
      TextView btnDeviceSet = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSet == null) {
        break missingId;
      }

      id = R.id.btnDogFiles;
      LinearLayout btnDogFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnDogFiles == null) {
        break missingId;
      }

      id = R.id.btnFenceManage;
      LinearLayout btnFenceManage = ViewBindings.findChildViewById(rootView, id);
      if (btnFenceManage == null) {
        break missingId;
      }

      id = R.id.btnGo;
      ShapeView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnGoDetail;
      RelativeLayout btnGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDetail == null) {
        break missingId;
      }

      id = R.id.btnMark;
      LinearLayout btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btnMyOrder;
      LinearLayout btnMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.btnOffLineMap;
      LinearLayout btnOffLineMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOffLineMap == null) {
        break missingId;
      }

      // btnGo and btnSure are both ShapeView; their ids, not their types, decide which field each
      // gets.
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

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.goServiceLayout;
      RelativeLayout goServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (goServiceLayout == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.ivCar;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view under mapView that is not this MapView class fails this assignment with
      // ClassCastException, not with the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      // The last view looked up; once it is found, every named child exists and only the root
      // remains.
      LinearLayoutCompat msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      // Taken directly from rootView with no lookup, so no missing-view check applies; a root that
      // is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat nsvContainer = (LinearLayoutCompat) rootView;

      // rootView is passed twice, once as the root and once as nsvContainer, both cast to the same
      // type.
      return new DeviceHomeFragmentBinding((LinearLayoutCompat) rootView, btnAlarmSet, btnBigMap,
          btnCancel, btnCompass, btnDeviceSet, btnDogFiles, btnFenceManage, btnGo, btnGoDetail,
          btnMark, btnMyOrder, btnOffLineMap, btnSure, desc, deviceName, goServiceLayout, imei,
          ivCar, ivStatus, mapView, msgLayout, nsvContainer);
    }
    // For example, if desc were absent, the checks stop there with id equal to R.id.desc, and the
    // message ends with that entry's resource name, id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
