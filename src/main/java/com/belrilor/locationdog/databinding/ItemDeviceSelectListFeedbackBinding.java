/*
 * Holds the avatar, name and check views of the item_device_select_list_feedback layout under a
 * LinearLayoutCompat root. inflate builds the tree and hands it to bind, which finds
 * deviceAvatarUrl, deviceName and ivCheck in that order. It returns an instance when all three
 * exist; otherwise it throws, naming the first missing id.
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

public final class ItemDeviceSelectListFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatImageView ivCheck;

  private ItemDeviceSelectListFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deviceAvatarUrl, @NonNull TextView deviceName,
      @NonNull AppCompatImageView ivCheck) {
    this.rootView = rootView;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectListFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectListFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_select_list_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectListFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The block's only normal exit is the return, and each break lands on the throw that follows.
    missingId: {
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

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemDeviceSelectListFeedbackBinding((LinearLayoutCompat) rootView, deviceAvatarUrl,
          deviceName, ivCheck);
    }
    // Example: the avatar is present and deviceName is missing, so id is R.id.deviceName and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
