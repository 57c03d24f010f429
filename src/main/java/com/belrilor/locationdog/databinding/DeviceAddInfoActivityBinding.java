/*
 * Inflates the device_add_info_activity layout, or binds a tree built from it, and holds typed
 * references to its LinearLayout root and fourteen child views. These include a RadioGroup with
 * rb1 and rb2, three ClearEditText fields and a ShapeView. Either inflate overload hands the new
 * root to bind, which resolves each id in declaration order and constructs the binding only once
 * all fourteen are present. The object keeps no state beyond these final references.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class DeviceAddInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout btnAge;

  @NonNull
  public final LinearLayout btnDogType;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ImageView dogImg;

  @NonNull
  public final ClearEditText dogName;

  @NonNull
  public final TextView dogType;

  /**
   * rb1 and rb2 are bound as separate fields alongside radiogroup; bind checks that each id exists
   * but not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final ClearEditText remark;

  @NonNull
  public final ClearEditText weight;

  private DeviceAddInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout btnAge, @NonNull LinearLayout btnDogType,
      @NonNull LinearLayout btnPhone, @NonNull LinearLayout btnPhoto, @NonNull ShapeView btnSure,
      @NonNull ImageView dogImg, @NonNull ClearEditText dogName, @NonNull TextView dogType,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull ClearEditText remark, @NonNull ClearEditText weight) {
    this.rootView = rootView;
    this.age = age;
    this.btnAge = btnAge;
    this.btnDogType = btnDogType;
    this.btnPhone = btnPhone;
    this.btnPhoto = btnPhoto;
    this.btnSure = btnSure;
    this.dogImg = dogImg;
    this.dogName = dogName;
    this.dogType = dogType;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.remark = remark;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAddInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAddInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own root, while parent still
    // shapes its LayoutParams. Passing attachToParent as true with no parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.device_add_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAddInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.age;
      // findChildViewById searches only the descendants of rootView; a rootView that is not a
      // ViewGroup finds nothing, so binding it fails on age.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btnAge;
      LinearLayout btnAge = ViewBindings.findChildViewById(rootView, id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btnDogType;
      LinearLayout btnDogType = ViewBindings.findChildViewById(rootView, id);
      if (btnDogType == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dogImg;
      ImageView dogImg = ViewBindings.findChildViewById(rootView, id);
      if (dogImg == null) {
        break missingId;
      }

      id = R.id.dogName;
      // dogName is a ClearEditText here, while DeviceAddActivityBinding holds dogName as a
      // TextView, so code shared between the two must not assume one type.
      ClearEditText dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.dogType;
      TextView dogType = ViewBindings.findChildViewById(rootView, id);
      if (dogType == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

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

      id = R.id.remark;
      ClearEditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.weight;
      ClearEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reaching here proves all fourteen ids resolved. The remaining failure is the root cast,
      // which needs a LinearLayout root and throws a ClassCastException otherwise.
      return new DeviceAddInfoActivityBinding((LinearLayout) rootView, age, btnAge, btnDogType,
          btnPhone, btnPhoto, btnSure, dogImg, dogName, dogType, radiogroup, rb1, rb2, remark,
          weight);
    }
    // getResourceName renders the failing id as package:type/entry. For example, a missing weight,
    // after the thirteen earlier views were found, yields a message naming weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
