/*
 * Gives typed access to the my_share_add_person_list_activity layout. Each inflate overload
 * produces the root view and routes it through bind. bind resolves four required children by id
 * and stores them, with the root, in final fields. The constructor is private and is called only
 * from bind after every lookup succeeds, so no field of a constructed binding is null.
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
import com.arcsoft.commonbase.widgets.MaxRecyclerView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyShareAddPersonListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * MaxRecyclerView is a separate field type from the plain RecyclerView above, so the layout must
   * declare recyclerViewDevice as that class or a subclass.
   */
  @NonNull
  public final MaxRecyclerView recyclerViewDevice;

  private MyShareAddPersonListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnSure, @NonNull ClearEditText etPhone,
      @NonNull RecyclerView recyclerView, @NonNull MaxRecyclerView recyclerViewDevice) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etPhone = etPhone;
    this.recyclerView = recyclerView;
    this.recyclerViewDevice = recyclerViewDevice;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

public static MyShareAddPersonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static MyShareAddPersonListActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the parent for layout params only, and attaching happens below through addView.
  View root = inflater.inflate(R.layout.my_share_add_person_list_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static MyShareAddPersonListActivityBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btnSure;
    ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
    if (btnSure == null) {
      break missingId;
    }

    id = R.id.etPhone;
    ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
    if (etPhone == null) {
      break missingId;
    }

    // The field recyclerView is read from the id recycler_view, whose resource name differs from
    // the field name.
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.recyclerViewDevice;
    // findChildViewById returns its result through an unchecked generic cast, so a view of another
    // class under this id throws ClassCastException at this assignment rather than yielding null.
    MaxRecyclerView recyclerViewDevice = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewDevice == null) {
      break missingId;
    }

    return new MyShareAddPersonListActivityBinding((LinearLayoutCompat) rootView, btnSure, etPhone,
        recyclerView, recyclerViewDevice);
  }
  // Reached only through a break, so id holds the first id whose lookup failed. For example, with
  // btnSure and etPhone present but recycler_view absent, the message ends in ":id/recycler_view".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
