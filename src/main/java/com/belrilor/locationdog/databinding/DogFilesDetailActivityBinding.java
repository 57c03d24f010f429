/*
 * Gives typed access to the dog_files_detail_activity layout: a LinearLayout root with eight
 * required children, namely a RatioImageView for the dog's picture, a modify button, and text
 * views for age, name, type, gender, remark and weight. Both inflate overloads end in bind, which
 * can also bind an already inflated view. bind looks up every child by ID and returns a binding
 * with all fields set, or throws a NullPointerException naming the first ID it could not find.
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

import com.arcsoft.commonbase.widgets.RatioImageView;
import com.belrilor.locationdog.R;

public final class DogFilesDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView btnModify;

  /**
   * Typed as RatioImageView, so the layout element with this ID must be that class or a subclass;
   * a plain ImageView would fail at the assignment in bind.
   */
  @NonNull
  public final RatioImageView dogImg;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final TextView dogType;

  /**
   * Gender is text on this screen, unlike the device settings layout, where the same ID name is an
   * image view.
   */
  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView weight;

  private DogFilesDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView btnModify, @NonNull RatioImageView dogImg, @NonNull TextView dogName,
      @NonNull TextView dogType, @NonNull TextView gender, @NonNull TextView remark,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.age = age;
    this.btnModify = btnModify;
    this.dogImg = dogImg;
    this.dogName = dogName;
    this.dogType = dogType;
    this.gender = gender;
    this.remark = remark;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogFilesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogFilesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView attaches
    // the view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dog_files_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogFilesDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run alphabetically by field, and the first failure wins. With both dogName and
    // weight missing, R.id.dogName is reported, because weight is checked last.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btnModify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.dogImg;
      RatioImageView dogImg = ViewBindings.findChildViewById(rootView, id);
      if (dogImg == null) {
        break missingId;
      }

      id = R.id.dogName;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.dogType;
      TextView dogType = ViewBindings.findChildViewById(rootView, id);
      if (dogType == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a plain LinearLayout, or
      // the cast throws.
      return new DogFilesDetailActivityBinding((LinearLayout) rootView, age, btnModify, dogImg,
          dogName, dogType, gender, remark, weight);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
