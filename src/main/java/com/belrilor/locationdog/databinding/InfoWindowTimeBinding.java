/*
 * Wraps the info_window_time layout: bind looks up a LinearLayout with id ll_background and a
 * TextView with id tv_time under a LinearLayoutCompat root and keeps them in final fields for
 * callers. inflate creates the view tree and passes its root to bind, so both paths share the same
 * lookups and the same failure on a missing id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class InfoWindowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain LinearLayout while the root is a LinearLayoutCompat; the view with id
   * ll_background must be a LinearLayout or subclass, since the lookup result is cast on
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvTime;

  private InfoWindowTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_window_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowTimeBinding bind(@NonNull View rootView) {
    LinearLayout llBackground = ViewBindings.findChildViewById(rootView, R.id.ll_background);
    if (llBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_background);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Looked up only after ll_background was found; a missing tv_time throws with its own resource
    // name.
    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new InfoWindowTimeBinding((LinearLayoutCompat) rootView, llBackground, tvTime);
  }
}
