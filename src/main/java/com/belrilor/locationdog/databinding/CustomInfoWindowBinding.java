/*
 * Inflates the custom_info_window layout, or binds an existing tree built from it, and holds typed
 * references to its LinearLayoutCompat root and eight child views so callers need no lookups of
 * their own. Both inflate overloads end in bind, which resolves each child by id in a fixed order.
 * It then either builds the binding or throws, naming the first id it could not find. Every
 * reference is final and is set once, through the private constructor.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView compositeDetailStatus;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private CustomInfoWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView compositeDetailStatus, @NonNull TextView distance,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout layout,
      @NonNull LinearLayout nameLayout, @NonNull ShapeView shapeView, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.compositeDetailStatus = compositeDetailStatus;
    this.distance = distance;
    this.ivTriangle = ivTriangle;
    this.layout = layout;
    this.nameLayout = nameLayout;
    this.shapeView = shapeView;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not turned into LayoutParams;
    // use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent build LayoutParams for the
    // root, and attaching by hand keeps root pointing at the layout's own root for bind. Passing
    // attachToParent as true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, so only a full
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.compositeDetailStatus;
      ImageView compositeDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (compositeDetailStatus == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException after every child was found.
      return new CustomInfoWindowBinding((LinearLayoutCompat) rootView, compositeDetailStatus,
          distance, ivTriangle, layout, nameLayout, shapeView, tvTitle, view);
    }
    // getResourceName gives the package:type/entry form, so the message names the view instead of
    // a raw integer. If distance and tvTitle were both absent, the block exits at distance and
    // only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
