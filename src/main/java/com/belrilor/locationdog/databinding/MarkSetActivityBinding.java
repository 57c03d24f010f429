/*
 * Wraps the mark_set_activity layout, whose root is a LinearLayoutCompat, in typed fields for its
 * two ShapeView buttons, the ClearEditText name input and a RecyclerView. inflate creates the
 * layout and passes the root to bind. bind looks up each child by id and either returns the holder
 * or throws a NullPointerException. The exception carries the resource name of the first child it
 * could not find.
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

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MarkSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnLast;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText pointName;

  @NonNull
  public final RecyclerView recyclerView;

  private MarkSetActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeView btnLast,
      @NonNull ShapeView btnSure, @NonNull ClearEditText pointName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnSure = btnSure;
    this.pointName = pointName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and calling addView afterwards means bind always receives the inflated
    // root. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mark_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkSetActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor, leaving id set to the lookup that
    // failed for the exception below.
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

      id = R.id.pointName;
      ClearEditText pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      // The layout id recycler_view differs in form from the field name recyclerView, so a failure
      // here reports recycler_view in its message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new MarkSetActivityBinding((LinearLayoutCompat) rootView, btnLast, btnSure, pointName,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
