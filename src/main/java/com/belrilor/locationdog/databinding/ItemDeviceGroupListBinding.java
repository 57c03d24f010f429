/*
 * Holds typed references to three children of the item_device_group_list layout under its
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind looks up
 * deviceCount, groupName and ivCheck in that order and returns an instance only when all three
 * exist; otherwise it throws.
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

public final class ItemDeviceGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final AppCompatImageView ivCheck;

  private ItemDeviceGroupListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deviceCount, @NonNull TextView groupName,
      @NonNull AppCompatImageView ivCheck) {
    this.rootView = rootView;
    this.deviceCount = deviceCount;
    this.groupName = groupName;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_device_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break jumps past the return to the throw; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.deviceCount;
      TextView deviceCount = ViewBindings.findChildViewById(rootView, id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new ItemDeviceGroupListBinding((LinearLayoutCompat) rootView, deviceCount, groupName,
          ivCheck);
    }
    // If groupName is absent, the deviceCount lookup has already passed, so id is R.id.groupName
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
