/*
 * Wraps the inflated fragment_container layout so callers reach its root FrameLayout and the
 * nested FrameLayout with id frameLayout through typed fields; inflate builds the view tree and
 * hands it to bind, which looks the child up once and keeps it.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private FragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is left to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The search covers the views below rootView, not rootView itself, so frameLayout is always a
    // different view from the root.
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
    if (frameLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.frameLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentContainerBinding((FrameLayout) rootView, frameLayout);
  }
}
