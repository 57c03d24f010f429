/*
 * Binds the item_device_list layout: a LinearLayoutCompat root and eight children, including a
 * field named dot that is typed as plain View. inflate creates the tree and delegates to bind,
 * which looks up each child by id under the root in declaration order. Only when all eight are
 * found does bind construct the instance; the first missing child stops the search and produces an
 * exception naming its resource.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bindType;

  @NonNull
  public final TextView compositeStatusDesc;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatImageView dogImg;

  /**
   * Declared as View, so the lookup succeeds whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView isBindDevice;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Reached only through bind, and each argument has been checked non-null before the call.
   */
  private ItemDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bindType, @NonNull TextView compositeStatusDesc,
      @NonNull TextView deviceId, @NonNull TextView deviceName,
      @NonNull AppCompatImageView dogImg, @NonNull View dot, @NonNull TextView isBindDevice,
      @NonNull AppCompatImageView ivCheck) {
    this.rootView = rootView;
    this.bindType = bindType;
    this.compositeStatusDesc = compositeStatusDesc;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.dogImg = dogImg;
    this.dot = dot;
    this.isBindDevice = isBindDevice;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; with attachToParent true the parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bindType;
      // findChildViewById searches the views below rootView, so an id set on the root itself would
      // not count as found.
      AppCompatImageView bindType = ViewBindings.findChildViewById(rootView, id);
      if (bindType == null) {
        break missingId;
      }

      id = R.id.compositeStatusDesc;
      TextView compositeStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (compositeStatusDesc == null) {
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

      id = R.id.dogImg;
      AppCompatImageView dogImg = ViewBindings.findChildViewById(rootView, id);
      if (dogImg == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.isBindDevice;
      TextView isBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (isBindDevice == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ItemDeviceListBinding((LinearLayoutCompat) rootView, bindType, compositeStatusDesc,
          deviceId, deviceName, dogImg, dot, isBindDevice, ivCheck);
    }
    // With the first five lookups passing and dot missing, id is R.id.dot here; later views are
    // never checked, so only the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
