/*
 * Gives typed, non-null access to the views of the device_fence_list_activity layout. Either
 * inflate overload builds the view tree and hands it to bind. bind finds the bottom layout, the
 * add image, the delete text and the recycler view under the root, and wraps them with the root in
 * one immutable holder. An absent view stops binding with a NullPointerException naming its
 * resource.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

/**
 * The constructor is private, so instances exist only through bind, which checks every field for
 * null before the object is made.
 */
public final class DeviceFenceListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceFenceListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnAdd,
      @NonNull TextView btnDelete, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFenceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFenceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. The false flag
    // keeps the returned view the inflated root rather than the parent; attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.device_fence_list_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFenceListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DeviceFenceListActivityBinding((LinearLayoutCompat) rootView, bottomLayout,
          btnAdd, btnDelete, recyclerView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
