/*
 * Wraps the head layout, whose root must be a LinearLayout; no child views are looked up, so the
 * binding only exposes the root through getRoot after inflate or bind.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrilor.locationdog.R;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView below does, so a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // Guards only against null; a root that is not a LinearLayout fails at the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadBinding((LinearLayout) rootView);
  }
}
