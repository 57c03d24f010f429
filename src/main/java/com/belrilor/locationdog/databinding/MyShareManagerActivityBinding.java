/*
 * Wraps the my_share_manager_activity layout in an object with one final field per required child:
 * btnAdd, etSearch, search_icon, tabLayout and viewPager. Inflation and binding are chained:
 * inflate produces the root and bind looks up the five children in a fixed order. A caller
 * therefore gets either a complete binding or a NullPointerException naming the first id that was
 * not found.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.arcsoft.commonbase.widgets.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilor.locationdog.R;

public final class MyShareManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MyShareManagerActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull ClearEditText etSearch,
      @NonNull ImageView searchIcon, @NonNull SlidingTabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

/**
 * Shorthand for inflating with no parent and no attachment; the caller is responsible for placing
 * the returned root.
 */
public static MyShareManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static MyShareManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.my_share_manager_activity, parent, false);
  // A true flag with a null parent reaches parent.addView and throws NullPointerException, so a
  // parent is required whenever this flag is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static MyShareManagerActivityBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btnAdd;
    AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
    if (btnAdd == null) {
      break missingId;
    }

    id = R.id.etSearch;
    ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
    if (etSearch == null) {
      break missingId;
    }

    // The id name search_icon differs from the field name searchIcon, and this lookup depends on
    // the layout still declaring search_icon.
    id = R.id.search_icon;
    ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
    if (searchIcon == null) {
      break missingId;
    }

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

    // Reached only when all five lookups returned non-null. The root must be a LinearLayoutCompat
    // or the cast throws ClassCastException.
    return new MyShareManagerActivityBinding((LinearLayoutCompat) rootView, btnAdd, etSearch,
        searchIcon, tabLayout, viewPager);
  }
  // Turns the numeric id into its full resource name for the message. For example, with btnAdd,
  // etSearch and search_icon present but tabLayout absent, the message is
  // "<package>:id/tabLayout".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
