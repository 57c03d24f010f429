/*
 * Binds the my_feedback_activity layout, whose LinearLayoutCompat root holds fifteen required
 * children. These are an album image, two text links, a ShapeView confirm button, a nested
 * LinearLayoutCompat, two ClearEditText inputs, two RadioGroups, six RadioButtons and a counter
 * TextView. Each inflate overload ends in bind. bind looks up each child in field order and builds
 * the binding only if all are present; otherwise it throws with the first absent id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class MyFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAlbum;

  @NonNull
  public final TextView btnGoPwdPhone;

  @NonNull
  public final ShapeView btnSure;

  /**
   * A second LinearLayoutCompat separate from the root; bind never matches the root for this id,
   * because child lookups search only below the root.
   */
  @NonNull
  public final LinearLayoutCompat deviceLayout;

  /**
   * The two ClearEditText fields come from the commonbase widgets package; their layout tags must
   * be that class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etDesc;

  @NonNull
  public final ClearEditText etTitle;

  /**
   * Both RadioGroups are stored separately and each RadioButton is found from the root rather than
   * inside a particular group, so moving a button between groups in the layout does not affect
   * this class.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * rb1 to rb6 are independent fields; nothing here records which RadioGroup each belongs to or
   * which one is checked.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final TextView textNum;

  private MyFeedbackActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAlbum, @NonNull TextView btnGoPwdPhone,
      @NonNull ShapeView btnSure, @NonNull LinearLayoutCompat deviceLayout,
      @NonNull ClearEditText etDesc, @NonNull ClearEditText etTitle,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnGoPwdPhone = btnGoPwdPhone;
    this.btnSure = btnSure;
    this.deviceLayout = deviceLayout;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same flow as the other bindings: inflate without attaching, optionally addView, then bind.
    View root = inflater.inflate(R.layout.my_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order matches field order. If both btnAlbum and textNum were absent, the exception
      // would name btnAlbum, because the first failure breaks out.
      id = R.id.btnAlbum;
      AppCompatImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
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

      id = R.id.deviceLayout;
      LinearLayoutCompat deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ClearEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      // The radio buttons are checked in numeric order, so an absent rb3 is reported even when rb4
      // through rb6 are also absent.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // Sixteen arguments in constructor order, the root first and cast to LinearLayoutCompat; a
      // root of another type throws ClassCastException here.
      return new MyFeedbackActivityBinding((LinearLayoutCompat) rootView, btnAlbum, btnGoPwdPhone,
          btnSure, deviceLayout, etDesc, etTitle, radioGroup1, radioGroup2, rb1, rb2, rb3, rb4, rb5,
          rb6, textNum);
    }
    // The exception names the first id in lookup order that was not found, for example
    // "com.belrilor.locationdog:id/rb3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
