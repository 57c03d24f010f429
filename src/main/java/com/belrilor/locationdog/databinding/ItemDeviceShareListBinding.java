/*
 * Binds the item_device_share_list layout, exposing acceptTime, deviceAvatarUrl, deviceName, imei
 * and a ShapeView named shareCount under a LinearLayoutCompat root. inflate builds the view tree
 * and passes it to bind. bind resolves the five children in that order and returns an instance
 * only when every one is present; the first absent id ends the search with an exception.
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

import leifu.shapelibrary.ShapeView;

public final class ItemDeviceShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView acceptTime;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  /**
   * Typed as ShapeView from leifu.shapelibrary, so the layout must place that class or a subclass
   * at this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeView shareCount;

  /**
   * Called only from bind, once all five views are known to be non-null.
   */
  private ItemDeviceShareListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView acceptTime, @NonNull AppCompatImageView deviceAvatarUrl,
      @NonNull TextView deviceName, @NonNull TextView imei, @NonNull ShapeView shareCount) {
    this.rootView = rootView;
    this.acceptTime = acceptTime;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.imei = imei;
    this.shareCount = shareCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceShareListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.acceptTime;
      TextView acceptTime = ViewBindings.findChildViewById(rootView, id);
      if (acceptTime == null) {
        break missingId;
      }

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

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.shareCount;
      ShapeView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayoutCompat for the
      // cast.
      return new ItemDeviceShareListBinding((LinearLayoutCompat) rootView, acceptTime,
          deviceAvatarUrl, deviceName, imei, shareCount);
    }
    // With acceptTime and deviceAvatarUrl found but deviceName missing, id is R.id.deviceName;
    // imei and shareCount are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
