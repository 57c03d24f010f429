/*
 * Keeps typed references to the avatar image, id text and name text inside the LinearLayoutCompat
 * root of the item_device_select_list3 layout. The two inflate overloads build the view tree and
 * pass it to bind. bind resolves the three children in order and returns an instance only if all
 * are present.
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

public final class ItemDeviceSelectList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  private ItemDeviceSelectList3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deviceAvatarUrl, @NonNull TextView deviceId,
      @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a non-null parent is required when it
    // is true.
    View root = inflater.inflate(R.layout.item_device_select_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectList3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup skip straight to the exception below without nested
    // ifs.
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

      // All three views were found; the root is cast to LinearLayoutCompat, so the layout root
      // must be of that type.
      return new ItemDeviceSelectList3Binding((LinearLayoutCompat) rootView, deviceAvatarUrl,
          deviceId, deviceName);
    }
    // id still holds the failing lookup, for example R.id.deviceName when only that child is
    // absent, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
