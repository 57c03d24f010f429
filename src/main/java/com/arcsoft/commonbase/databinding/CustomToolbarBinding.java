/*
 * Holds the views of the custom_toolbar layout. inflate builds the layout and calls bind on its
 * root. bind looks up the back text, back button, centre title and right title in that order, and
 * throws for the first one missing. toolbarLayout needs no lookup because it is the root itself,
 * so the binding holds that one object in two fields.
 */
package com.arcsoft.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.R;

/**
 * Binding for custom_toolbar: back button, centre title and right action; the root is the toolbar_layout.
 */
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRightTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView backText, @NonNull ImageView btnBack, @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvCenterTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.backText = backText;
    this.btnBack = btnBack;
    this.toolbarLayout = toolbarLayout;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root even when attachToParent is true, because attaching happens
    // afterwards through addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The cast replaces a lookup, and it also requires the root to be a RelativeLayout or it
      // throws ClassCastException.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      return new CustomToolbarBinding((RelativeLayout) rootView, backText, btnBack, toolbarLayout, tvCenterTitle, tvRightTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
