/*
 * Gives typed access to the dog_files_list_activity layout: a LinearLayoutCompat root with four
 * required children, namely an add image, a right-hand container, a ShapeView button and a
 * RecyclerView. Either inflate overload inflates the layout and calls bind, which is also usable
 * on an existing view. bind returns a binding only when all four children are found; otherwise it
 * throws with the first missing ID.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DogFilesListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatImageView, so the layout must use that class or a subclass for btnAdd, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  private DogFilesListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull LinearLayout btnRight,
      @NonNull ShapeView btnSure, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRight = btnRight;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DogFilesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogFilesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when asked, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dog_files_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogFilesListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in field order. If btnRight and recyclerView are both missing, btnRight is
    // reported, because it is checked second and recyclerView fourth.
    missingId: {
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayoutCompat for
      // this cast.
      return new DogFilesListActivityBinding((LinearLayoutCompat) rootView, btnAdd, btnRight,
          btnSure, recyclerView);
    }
    // Runs only after a break; getResourceName turns the remembered id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
