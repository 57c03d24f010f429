/*
 * Binds the dog_list_activity layout, exposing its add button and RecyclerView as fields and its
 * LinearLayout root through getRoot. Creation runs from inflate into bind, which requires both
 * views. A missing view stops construction with an exception naming its ID.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;
import leifu.shapelibrary.ShapeView;

/**
 * Binding for dog_list_activity: the device list under the shared toolbar, with an add button.
 */
public final class DogListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnAdd;

  /**
   * Only the view itself is bound here; its layout manager and adapter are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DogListActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnAdd, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dog_list_activity, parent, false);
    // Attaching with addView after inflation, instead of passing attachToRoot true, keeps the
    // returned view the layout's root, so bind searches the right tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      ShapeView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DogListActivityBinding((LinearLayout) rootView, btnAdd, recyclerView);
    }
    // Only the first missing ID is reported: if both btnAdd and recyclerView are absent, the
    // message names btnAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
