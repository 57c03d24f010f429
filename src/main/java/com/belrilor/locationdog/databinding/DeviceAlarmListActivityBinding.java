/*
 * Inflates the device_alarm_list_activity layout, or binds a tree built from it, and exposes its
 * LinearLayoutCompat root together with a ShapeView and a RecyclerView. Both inflate overloads end
 * in bind, which must find both ids before the private constructor runs.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DeviceAlarmListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnSure;

  /**
   * The layout id recycler_view feeds this field; the id stays snake_case in bind while the field
   * is camelCase.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DeviceAlarmListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnSure, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAlarmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root. A non-null parent only shapes
    // LayoutParams, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.device_alarm_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAlarmListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // If btnSure was found but this lookup fails, id still holds recycler_view and the message
      // names it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new DeviceAlarmListActivityBinding((LinearLayoutCompat) rootView, btnSure,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
