/*
 * Gives typed access to the device_service_activity layout. Either inflate overload builds the
 * view tree and passes it to bind, or bind can be called directly on an already inflated view.
 * bind finds the deviceName, imei and recyclerView children by ID and keeps them as final fields
 * beside the LinearLayoutCompat root. So an instance exists only once all three views are found.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class DeviceServiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceServiceActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView deviceName, @NonNull TextView imei, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.imei = imei;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching, when asked for, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceServiceActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order and stop at the first failure. If both deviceName and imei
    // are missing, id still holds R.id.deviceName, and that is the ID reported.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new DeviceServiceActivityBinding((LinearLayoutCompat) rootView, deviceName, imei,
          recyclerView);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName turns
    // that number back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
