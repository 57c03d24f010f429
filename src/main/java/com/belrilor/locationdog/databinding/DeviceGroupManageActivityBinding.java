/*
 * Wraps the device_group_manage_activity layout in a typed holder. inflate creates the tree and
 * delegates to bind, which fetches the bottom layout, the delete and edit texts, the ShapeView
 * btnSure and a MaxRecyclerView beneath the root. It stops at the first absent view with a
 * NullPointerException that names its resource, and it requires the root to be a
 * LinearLayoutCompat.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.MaxRecyclerView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DeviceGroupManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ShapeView btnSure;

  /**
   * Declared as MaxRecyclerView, so the view under recyclerView must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  /**
   * btnDelete and btnEdit share the TextView type, so swapping them in this signature or in the
   * call from bind would compile and bind the wrong views.
   */
  private DeviceGroupManageActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull ShapeView btnSure, @NonNull MaxRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching and makes it return the layout root;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.device_group_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGroupManageActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DeviceGroupManageActivityBinding((LinearLayoutCompat) rootView, bottomLayout,
          btnDelete, btnEdit, btnSure, recyclerView);
    }
    // Reports the resource name of id, which the break left at the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
