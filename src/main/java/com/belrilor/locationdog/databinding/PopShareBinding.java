/*
 * Holds the views of the pop_share layout. bind finds a TextView, a ShapeView and a
 * MaxRecyclerView by id under a LinearLayout root and keeps them in final fields. inflate builds
 * the layout and calls bind on the root.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.MaxRecyclerView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class PopShareBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeView btnSure;

  /**
   * Bound from id recycler_view, not recyclerView, so renaming the id in the layout breaks this
   * lookup.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ShapeView btnSure, @NonNull MaxRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new PopShareBinding((LinearLayout) rootView, btnCancel, btnSure, recyclerView);
    }
    // If btnCancel and btnSure are found but the list is not, id is R.id.recycler_view and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
