/*
 * Holds the views of layout_empty_view. inflate builds the layout and calls bind on its root. bind
 * finds the retry button, image, subtitle and title in that order, and throws for the first one it
 * cannot find. emptyLayoutRoot is the root itself, cast instead of looked up, so it and getRoot()
 * return the same LinearLayout.
 */
package com.arcsoft.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.R;
import leifu.shapelibrary.ShapeView;

/**
 * Binding for layout_empty_view: image, title, subtitle and retry button; the root is empty_layout_root.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnRetry;

  @NonNull
  public final LinearLayout emptyLayoutRoot;

  @NonNull
  public final ImageView ivDefEmptyImg;

  @NonNull
  public final TextView tvEmptySubTitle;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnRetry, @NonNull LinearLayout emptyLayoutRoot, @NonNull ImageView ivDefEmptyImg, @NonNull TextView tvEmptySubTitle, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyLayoutRoot = emptyLayoutRoot;
    this.ivDefEmptyImg = ivDefEmptyImg;
    this.tvEmptySubTitle = tvEmptySubTitle;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root, which bind needs, while the
    // parent still supplies LayoutParams. addView below attaches it only when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.btn_retry;
      ShapeView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_def_empty_img;
      ImageView ivDefEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_sub_title;
      TextView tvEmptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout emptyLayoutRoot = (LinearLayout) rootView;

      return new LayoutEmptyViewBinding((LinearLayout) rootView, btnRetry, emptyLayoutRoot, ivDefEmptyImg, tvEmptySubTitle, tvEmptyTitle);
    }
    // The numeric id becomes its resource name, such as ...:id/btn_retry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
