/*
 * Binds the common_fragment_activity layout, whose only required child is the FrameLayout
 * fragment_layout under a LinearLayoutCompat root. The inflate overloads inflate without
 * attaching, add the root to parent only on request, and hand it to bind.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class CommonFragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  private CommonFragmentActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view instead of parent, which
    // bind relies on; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentActivityBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a missing fragment_layout throws at
    // once, naming the id through getResourceName.
    int id = R.id.fragment_layout;
    FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
    if (fragmentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new CommonFragmentActivityBinding((LinearLayoutCompat) rootView, fragmentLayout);
  }
}
