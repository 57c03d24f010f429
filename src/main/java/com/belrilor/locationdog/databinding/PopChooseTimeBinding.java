/*
 * Binds the pop_choose_time layout, whose root is a LinearLayoutCompat, to six typed view fields.
 * inflate builds the tree and passes the root to bind, and bind may also be given a tree inflated
 * elsewhere. Lookups run in alphabetical ID order, and the first null result ends the search with
 * a NullPointerException naming that ID.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

/**
 * Binds R.layout.pop_choose_time: the interval grid, the custom-seconds row (tvCustom, llCustom
 * with etNumber), and the sure and close buttons.
 */
public final class PopChooseTimeBinding implements ViewBinding {
  /**
   * Private, with getRoot narrowed to LinearLayoutCompat; the root cast in bind requires the
   * layout's top element to be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final EditText etNumber;

  /**
   * etNumber is looked up from the whole tree, not from llCustom, so both are found wherever they
   * sit under the root.
   */
  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustom;

  private PopChooseTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnClose,
      @NonNull ShapeView btnSure, @NonNull EditText etNumber, @NonNull LinearLayout llCustom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.etNumber = etNumber;
    this.llCustom = llCustom;
    this.recyclerView = recyclerView;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the tree is detached, and its root gets no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.pop_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so none of the fields can be null.
      return new PopChooseTimeBinding((LinearLayoutCompat) rootView, btnClose, btnSure, etNumber,
          llCustom, recyclerView, tvCustom);
    }
    // If only etNumber is missing, btnClose and btnSure were found, id is R.id.etNumber here, and
    // the message names etNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
