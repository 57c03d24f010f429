/*
 * Binds the two text views deviceName and imei of the item_device_set_pwd layout, under a
 * LinearLayoutCompat root. inflate creates the tree and calls bind, which returns an instance only
 * when both ids are found and otherwise throws, naming the missing one.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemDeviceSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  private ItemDeviceSetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deviceName, @NonNull TextView imei) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.imei = imei;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_device_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the root is a LinearLayoutCompat.
      return new ItemDeviceSetPwdBinding((LinearLayoutCompat) rootView, deviceName, imei);
    }
    // If deviceName is missing, the imei lookup never runs, so only R.id.deviceName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
