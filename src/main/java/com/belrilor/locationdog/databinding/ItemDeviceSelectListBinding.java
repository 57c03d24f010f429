/*
 * Binds the item_device_select_list layout, exposing its avatar, id, name, check and share views
 * as typed fields beside a private LinearLayoutCompat root that getRoot returns. inflate produces
 * the view tree and forwards it to bind. bind checks each of the five children in turn and either
 * builds the instance or throws, naming the first absent id.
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

public final class ItemDeviceSelectListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ItemDeviceSelectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deviceAvatarUrl, @NonNull TextView deviceId,
      @NonNull TextView deviceName, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView share) {
    this.rootView = rootView;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.ivCheck = ivCheck;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params while letting
    // the caller choose whether to attach; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.deviceAvatarUrl;
      AppCompatImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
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

      // ivCheck and share are both assigned as AppCompatImageView, so each id must sit on a view
      // of that type or a subclass, or the assignment throws ClassCastException.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null.
      return new ItemDeviceSelectListBinding((LinearLayoutCompat) rootView, deviceAvatarUrl,
          deviceId, deviceName, ivCheck, share);
    }
    // If share is the one missing, the first four lookups passed and id equals R.id.share when the
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
