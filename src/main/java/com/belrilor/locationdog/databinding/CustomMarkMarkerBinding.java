/*
 * Inflates the custom_mark_marker layout, or binds a tree built from it, and exposes its
 * LinearLayoutCompat root plus six child views as final fields. inflate always hands the fresh
 * root to bind. bind checks the children by id in declaration order and throws on the first one
 * absent, so a returned binding never holds a null view.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class CustomMarkMarkerBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose override narrows ViewBinding's View return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnNav;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView pointType;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout titleParent;

  private CustomMarkMarkerBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnNav,
      @NonNull TextView desc, @NonNull ImageView pointType, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout titleParent) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.desc = desc;
    this.pointType = pointType;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's XML layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated for root. Attaching is done
    // separately so the value handed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.custom_mark_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnNav;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // so a root that is not a ViewGroup fails on btnNav.
      TextView btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pointType;
      ImageView pointType = ViewBindings.findChildViewById(rootView, id);
      if (pointType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleParent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      return new CustomMarkMarkerBinding((LinearLayoutCompat) rootView, btnNav, desc, pointType,
          title, titleLayout, titleParent);
    }
    // Reached only when a lookup broke out. For example, a missing title after btnNav, desc and
    // pointType were found reports title, and titleLayout and titleParent are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
