/*
 * Gives typed access to the my_nickname_activity layout through three child views and its
 * LinearLayout root. inflate creates the layout and calls bind, which can also bind an existing
 * root. bind finds each view by id and passes them to the private constructor. A missing view ends
 * binding with a NullPointerException naming its id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and filled only from successful lookups, so they are non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ShapeView phoneStroke;

  private MyNicknameActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnSure,
      @NonNull ClearEditText etPhone, @NonNull ShapeView phoneStroke) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etPhone = etPhone;
    this.phoneStroke = phoneStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.my_nickname_activity, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNicknameActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id first, so after a break id names the view that was not found.
    // Example: if phoneStroke is missing, btnSure and etPhone are found and the message names
    // phoneStroke.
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

      id = R.id.phoneStroke;
      ShapeView phoneStroke = ViewBindings.findChildViewById(rootView, id);
      if (phoneStroke == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the LinearLayoutCompat roots of neighboring
      // bindings; another root type throws ClassCastException.
      return new MyNicknameActivityBinding((LinearLayout) rootView, btnSure, etPhone, phoneStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
