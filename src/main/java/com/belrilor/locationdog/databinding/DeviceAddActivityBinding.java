/*
 * Inflates the device_add_activity layout, or binds a tree built from it, and gives typed access
 * to its LinearLayout root and thirteen child views. Among them are two ClearEditText inputs, a
 * ShapeView, and several LinearLayout and image views. Control runs from either inflate overload
 * into bind, which must find all thirteen ids before the private constructor is called. The first
 * absent id aborts the whole bind with a NullPointerException. The binding holds no other state,
 * and its fields never change after construction.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DeviceAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddDogInfo;

  @NonNull
  public final LinearLayoutCompat btnDogInfo;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout btnScene;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final AppCompatImageView dogImg;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final TextView dogType;

  @NonNull
  public final ClearEditText etDeviceCode;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final AppCompatImageView gender;

  private DeviceAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddDogInfo, @NonNull LinearLayoutCompat btnDogInfo,
      @NonNull LinearLayout btnPhone, @NonNull ImageView btnScan, @NonNull LinearLayout btnScene,
      @NonNull ShapeView btnSure, @NonNull TextView cardNo, @NonNull AppCompatImageView dogImg,
      @NonNull TextView dogName, @NonNull TextView dogType, @NonNull ClearEditText etDeviceCode,
      @NonNull ClearEditText etPwd, @NonNull AppCompatImageView gender) {
    this.rootView = rootView;
    this.btnAddDogInfo = btnAddDogInfo;
    this.btnDogInfo = btnDogInfo;
    this.btnPhone = btnPhone;
    this.btnScan = btnScan;
    this.btnScene = btnScene;
    this.btnSure = btnSure;
    this.cardNo = cardNo;
    this.dogImg = dogImg;
    this.dogName = dogName;
    this.dogType = dogType;
    this.etDeviceCode = etDeviceCode;
    this.etPwd = etPwd;
    this.gender = gender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at bind time, unchanged for the binding's whole life.
    return rootView;
  }

  @NonNull
  public static DeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: a null parent and no attach, leaving the root without
    // LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching separately keeps root as the layout's
    // root, which bind needs for its cast to LinearLayout. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.device_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnAddDogInfo;
      LinearLayout btnAddDogInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDogInfo == null) {
        break missingId;
      }

      id = R.id.btnDogInfo;
      // findChildViewById casts its result to the type it is assigned to. If the layout element is
      // not a LinearLayoutCompat, this line throws a ClassCastException instead of taking the
      // missing-id path.
      LinearLayoutCompat btnDogInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDogInfo == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnScene;
      LinearLayout btnScene = ViewBindings.findChildViewById(rootView, id);
      if (btnScene == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.dogImg;
      AppCompatImageView dogImg = ViewBindings.findChildViewById(rootView, id);
      if (dogImg == null) {
        break missingId;
      }

      id = R.id.dogName;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.dogType;
      TextView dogType = ViewBindings.findChildViewById(rootView, id);
      if (dogType == null) {
        break missingId;
      }

      id = R.id.etDeviceCode;
      // Both ClearEditText lookups follow the same rule: an absent etDeviceCode stops the block
      // before etPwd or gender is checked.
      ClearEditText etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // The root cast to LinearLayout needs the layout's root element to be a LinearLayout or a
      // subclass of it; otherwise a ClassCastException follows even though every child was found.
      return new DeviceAddActivityBinding((LinearLayout) rootView, btnAddDogInfo, btnDogInfo,
          btnPhone, btnScan, btnScene, btnSure, cardNo, dogImg, dogName, dogType, etDeviceCode,
          etPwd, gender);
    }
    // Only the first absent id is named. With btnScan and gender both gone, the message reports
    // btnScan, because gender is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
