/*
 * Wraps the home_add_popup layout: inflate builds the view tree, then bind finds the two TextViews
 * btnAdd and btnScan under the LinearLayout root and stores them in final fields, so callers reach
 * them without repeated lookups. A missing id stops binding with a NullPointerException.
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

import com.belrilor.locationdog.R;

public final class HomeAddPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnScan;

  private HomeAddPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnScan) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_add_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddPopupBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView, not rootView itself; a null result
    // means the inflated tree lacks this id.
    TextView btnAdd = ViewBindings.findChildViewById(rootView, R.id.btnAdd);
    if (btnAdd == null) {
      // getResourceName gives the full resource name, e.g. com.belrilor.locationdog:id/btnAdd, so
      // the message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.btnAdd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checked only after btnAdd is found; the first missing id ends binding and later ids are
    // never looked up.
    TextView btnScan = ViewBindings.findChildViewById(rootView, R.id.btnScan);
    if (btnScan == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnScan);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeAddPopupBinding((LinearLayout) rootView, btnAdd, btnScan);
  }
}
