/*
 * Wraps the item_seconds_type layout, whose root is a plain LinearLayout, and exposes its three
 * children as typed fields. bind resolves them in order and builds the object only when all exist;
 * the inflate overloads just create the tree and delegate to bind.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemSecondsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView name;

  private ItemSecondsTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull FrameLayout layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_seconds_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondsTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: ivSelect found but layout missing means id is R.id.layout at the break, and name is
    // never searched.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout or a subclass of it.
      return new ItemSecondsTypeBinding((LinearLayout) rootView, ivSelect, layout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, for example one ending in
    // id/layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
