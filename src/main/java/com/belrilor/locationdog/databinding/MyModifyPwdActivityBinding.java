/*
 * Binds the my_modify_pwd_activity layout to typed fields. An inflate overload creates the view
 * tree and passes its root to bind, which resolves six child views by id and builds the instance
 * through the private constructor. bind also works on a view inflated elsewhere. A required view
 * that cannot be found aborts binding with a NullPointerException naming its id, so a returned
 * binding always has every field set.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyModifyPwdActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the class the root is cast to in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final and filled only from successful lookups, so they stay non-null for
   * the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView btnEye;

  @NonNull
  public final TextView btnGoPwdPhone;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etNewPwd2;

  @NonNull
  public final ClearEditText etPwd;

  private MyModifyPwdActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEye, @NonNull TextView btnGoPwdPhone,
      @NonNull ShapeView btnSure, @NonNull ClearEditText etNewPwd,
      @NonNull ClearEditText etNewPwd2, @NonNull ClearEditText etPwd) {
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnGoPwdPhone = btnGoPwdPhone;
    this.btnSure = btnSure;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; it must be added to a hierarchy before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching by hand
    // afterwards keeps that root as the value given to bind.
    View root = inflater.inflate(R.layout.my_modify_pwd_activity, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModifyPwdActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and assign id first, so a break leaves id on the failing entry.
    // Example: with etNewPwd2 missing, four lookups succeed, the fifth returns null, and the
    // thrown message names etNewPwd2.
    missingId: {
      id = R.id.btnEye;
      AppCompatImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnGoPwdPhone;
      TextView btnGoPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPwdPhone == null) {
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

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; any other
      // class throws ClassCastException here.
      return new MyModifyPwdActivityBinding((LinearLayoutCompat) rootView, btnEye, btnGoPwdPhone,
          btnSure, etNewPwd, etNewPwd2, etPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
