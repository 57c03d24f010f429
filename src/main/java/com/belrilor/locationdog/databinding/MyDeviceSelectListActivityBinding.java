/*
 * Binds the my_device_select_list_activity layout: a LinearLayoutCompat root with two ShapeView
 * buttons and a RecyclerView. Each inflate overload ends in bind. bind checks btnLast, btnSure and
 * recycler_view in that order and throws on the first one not found, so every instance has all
 * three views set.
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

public final class MyDeviceSelectListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ShapeView comes from the shapelibrary package. The field type must match the view class
   * declared in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView btnLast;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  private MyDeviceSelectListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnLast, @NonNull ShapeView btnSure, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceSelectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceSelectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; only the explicit addView below adds the root
    // to parent.
    View root = inflater.inflate(R.layout.my_device_select_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceSelectListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnLast;
      ShapeView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // This lookup uses the id recycler_view, unlike the field name, so renaming either one alone
      // leaves the other unchanged.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException after all lookups have passed.
      return new MyDeviceSelectListActivityBinding((LinearLayoutCompat) rootView, btnLast, btnSure,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
