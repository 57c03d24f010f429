/*
 * Binds the my_order_activity layout, exposing a SlidingTabLayout and a NoScrollViewPager with the
 * LinearLayoutCompat root. inflate builds the tree and calls bind, which looks both views up by id
 * before calling the private constructor. If either view is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilor.locationdog.R;

public final class MyOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both public fields are final and set only from non-null lookups, so they stay valid for the
   * binding's lifetime.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MyOrderActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.my_order_activity, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tabLayout is looked up first, so if both views are missing only tabLayout is reported. id is
    // set before each search so that a break carries the failing id.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayoutCompat root.
      return new MyOrderActivityBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
