/*
 * Gives typed access to the device_set_activity layout: a LinearLayoutCompat root with thirteen
 * required child views, namely the dog's image, name, type and gender, the device ID, IMEI and SIM
 * text, and several clickable containers and buttons. Both inflate overloads end in bind, and bind
 * can also be called directly on an already inflated view. bind looks up every child by ID and
 * returns a binding whose fields are all set. If any child is missing, it throws instead and names
 * the first ID it could not find, so callers never see a partly bound instance.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DeviceSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a LinearLayout, while the neighbouring button containers are LinearLayoutCompat.
   * LinearLayoutCompat is not a LinearLayout subclass, so the layout's element class must match
   * each field's type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddDogInfo;

  @NonNull
  public final LinearLayoutCompat btnDeviceSetPwd;

  @NonNull
  public final LinearLayoutCompat btnDogInfo;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final AppCompatImageView dogImg;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final TextView dogType;

  /**
   * Here gender is an image view, whereas the dog detail layout binds its gender as text. Code
   * that fills this screen must set a drawable, not a string.
   */
  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final TextView imei;

  @NonNull
  public final LinearLayout otherSet;

  @NonNull
  public final TextView simNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private DeviceSetActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnAddDogInfo, @NonNull LinearLayoutCompat btnDeviceSetPwd,
      @NonNull LinearLayoutCompat btnDogInfo, @NonNull ShapeView btnSure,
      @NonNull TextView btnUnbind, @NonNull TextView deviceId,
      @NonNull AppCompatImageView dogImg, @NonNull TextView dogName, @NonNull TextView dogType,
      @NonNull AppCompatImageView gender, @NonNull TextView imei, @NonNull LinearLayout otherSet,
      @NonNull TextView simNo) {
    this.rootView = rootView;
    this.btnAddDogInfo = btnAddDogInfo;
    this.btnDeviceSetPwd = btnDeviceSetPwd;
    this.btnDogInfo = btnDogInfo;
    this.btnSure = btnSure;
    this.btnUnbind = btnUnbind;
    this.deviceId = deviceId;
    this.dogImg = dogImg;
    this.dogName = dogName;
    this.dogType = dogType;
    this.gender = gender;
    this.imei = imei;
    this.otherSet = otherSet;
    this.simNo = simNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView is called on parent,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.device_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The thirteen lookups run in field order, and the first null ends the block with id still
    // holding that view's ID. For example, if dogImg and simNo are both absent, R.id.dogImg is
    // reported, because it is checked seventh and simNo last.
    missingId: {
      id = R.id.btnAddDogInfo;
      LinearLayout btnAddDogInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDogInfo == null) {
        break missingId;
      }

      id = R.id.btnDeviceSetPwd;
      LinearLayoutCompat btnDeviceSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSetPwd == null) {
        break missingId;
      }

      id = R.id.btnDogInfo;
      LinearLayoutCompat btnDogInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDogInfo == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnUnbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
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

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.otherSet;
      LinearLayout otherSet = ViewBindings.findChildViewById(rootView, id);
      if (otherSet == null) {
        break missingId;
      }

      id = R.id.simNo;
      TextView simNo = ViewBindings.findChildViewById(rootView, id);
      if (simNo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's root
      // element to be a LinearLayoutCompat.
      return new DeviceSetActivityBinding((LinearLayoutCompat) rootView, btnAddDogInfo,
          btnDeviceSetPwd, btnDogInfo, btnSure, btnUnbind, deviceId, dogImg, dogName, dogType,
          gender, imei, otherSet, simNo);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // id/simNo, rather than the raw integer, so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
