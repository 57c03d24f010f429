/*
 * Binds the device_fragment layout by running inflation through the three-argument inflate into
 * bind. bind resolves sixteen child views in a fixed order, from bottomLayout to viewPager, and
 * builds the binding only when all of them are found. The result pairs the root LinearLayoutCompat
 * with fields for the search box, tab strip, pager, top and bottom bars and their text actions,
 * plus a mask kept as a plain View. The first absent id ends binding with a NullPointerException
 * carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.arcsoft.commonbase.widgets.NoScrollViewPager2;
import com.flyco.tablayout.SlidingTabLayout;
import com.belrilor.locationdog.R;

/**
 * All seventeen fields are final and set once in the private constructor, so a binding always
 * mirrors the single view tree it was built from.
 */
public final class DeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeviceShare;

  @NonNull
  public final RelativeLayout btnGroup;

  @NonNull
  public final TextView btnGroupMove;

  @NonNull
  public final TextView btnRemoveTop;

  @NonNull
  public final AppCompatImageView btnShowAdd;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView groupName;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; callers get no
   * subtype-specific methods without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final NoScrollViewPager2 viewPager;

  /**
   * Argument order must match the call in bind. btnCancel, btnDelete and btnDeviceShare are all
   * TextViews, so reordering them here or there would compile and silently swap the buttons.
   */
  private DeviceFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnCancel, @NonNull TextView btnDelete,
      @NonNull TextView btnDeviceShare, @NonNull RelativeLayout btnGroup,
      @NonNull TextView btnGroupMove, @NonNull TextView btnRemoveTop,
      @NonNull AppCompatImageView btnShowAdd, @NonNull ClearEditText etSearch,
      @NonNull TextView groupName, @NonNull View mask, @NonNull ImageView searchIcon,
      @NonNull SlidingTabLayout tabLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvNum, @NonNull NoScrollViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnDeviceShare = btnDeviceShare;
    this.btnGroup = btnGroup;
    this.btnGroupMove = btnGroupMove;
    this.btnRemoveTop = btnRemoveTop;
    this.btnShowAdd = btnShowAdd;
    this.etSearch = etSearch;
    this.groupName = groupName;
    this.mask = mask;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received as rootView, now typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so the inflater returns
    // the layout root itself; bind needs that root, not the container.
    View root = inflater.inflate(R.layout.device_fragment, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation; a true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break from this labelled block skips the return and falls to the error path, with id left
    // at the view that was not found.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDeviceShare;
      TextView btnDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceShare == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      RelativeLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnGroupMove;
      TextView btnGroupMove = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupMove == null) {
        break missingId;
      }

      id = R.id.btnRemoveTop;
      TextView btnRemoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTop == null) {
        break missingId;
      }

      id = R.id.btnShowAdd;
      AppCompatImageView btnShowAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAdd == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of yielding null.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The field name and the resource name differ here: the layout id is search_icon while the
      // field is searchIcon.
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

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws if the layout root is not
      // a LinearLayoutCompat.
      return new DeviceFragmentBinding((LinearLayoutCompat) rootView, bottomLayout, btnCancel,
          btnDelete, btnDeviceShare, btnGroup, btnGroupMove, btnRemoveTop, btnShowAdd, etSearch,
          groupName, mask, searchIcon, tabLayout, topLayout, tvNum, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id. For example, the message ends in id/tvNum when tvNum was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
