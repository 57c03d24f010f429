/*
 * Inflates or wraps the add_success_activity2 view tree and keeps typed references to its three
 * required views. Both inflate overloads end in bind. bind looks each view up by ID and either
 * returns a binding or throws, naming the first ID it could not find. The LinearLayout root stays
 * private and is reached through getRoot, while the child views are public final fields that
 * callers use directly.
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
import leifu.shapelibrary.ShapeView;

/**
 * Binding for add_success_activity2: a generic success page with a title, a subtitle and a back-to-
 * home button.
 */
public final class AddSuccessActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnGoHome;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind, which has already checked that every field is
   * non-null.
   */
  private AddSuccessActivity2Binding(@NonNull LinearLayout rootView, @NonNull ShapeView btnGoHome, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSuccessActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSuccessActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of the parent, so bind
    // searches the layout's own tree; the parent still supplies LayoutParams, and attaching is
    // done by hand only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_success_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSuccessActivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGoHome;
      ShapeView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddSuccessActivity2Binding((LinearLayout) rootView, btnGoHome, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
