/*
 * Wraps the my_modify_pwd_input_activity layout so its views are reached as typed fields. inflate
 * creates the tree and calls bind, or bind is called on an existing root. bind resolves five views
 * by id before the private constructor stores them with the root. A missing view stops binding
 * with a NullPointerException carrying the resource name of its id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyModifyPwdInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnEye and btnEye2 are separate fields bound from distinct ids, so each is looked up and
   * checked on its own.
   */
  @NonNull
  public final AppCompatImageView btnEye;

  @NonNull
  public final AppCompatImageView btnEye2;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etNewPwd2;

  private MyModifyPwdInputActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEye, @NonNull AppCompatImageView btnEye2,
      @NonNull ShapeView btnSure, @NonNull ClearEditText etNewPwd,
      @NonNull ClearEditText etNewPwd2) {
    // Stores references only; the constructor does no validation because bind has already rejected
    // any null.
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnEye2 = btnEye2;
    this.btnSure = btnSure;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModifyPwdInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModifyPwdInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.my_modify_pwd_input_activity, parent, false);
    // Callers passing true must supply a parent, as addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModifyPwdInputActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of lookups decides which id is reported when several are missing: only the first
    // failure is reached. Example: if both btnEye2 and etNewPwd are absent, the break happens at
    // btnEye2 and only that id appears in the message.
    missingId: {
      id = R.id.btnEye;
      AppCompatImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnEye2;
      AppCompatImageView btnEye2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEye2 == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd2;
      ClearEditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast fails with a ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new MyModifyPwdInputActivityBinding((LinearLayoutCompat) rootView, btnEye, btnEye2,
          btnSure, etNewPwd, etNewPwd2);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
