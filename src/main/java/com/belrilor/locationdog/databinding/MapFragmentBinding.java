/*
 * Holds typed references to the views of the map_fragment layout, so callers avoid repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id and binds the included empty-view layout through its own binding class. It
 * then builds the immutable holder, whose getRoot returns the layout root. If any required id is
 * absent, bind throws a NullPointerException naming the first one, so every view it looked up is
 * non-null in any instance.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.arcsoft.commonbase.databinding.LayoutEmptyViewBinding;
import com.belrilor.locationdog.R;

public final class MapFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat barLayout;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMapType;

  @NonNull
  public final RelativeLayout btnRefresh;

  @NonNull
  public final ImageView btnShowName;

  /**
   * Holds a nested binding for the included layout rather than a plain view, so that layout's
   * children are reached as this object's fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private MapFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat barLayout,
      @NonNull ImageView btnLocation, @NonNull ImageView btnMapType,
      @NonNull RelativeLayout btnRefresh, @NonNull ImageView btnShowName,
      @NonNull LayoutEmptyViewBinding includedEmpty, @NonNull ImageView ivHead,
      @NonNull MapView mapView, @NonNull ImageView refresh, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btnLocation = btnLocation;
    this.btnMapType = btnMapType;
    this.btnRefresh = btnRefresh;
    this.btnShowName = btnShowName;
    this.includedEmpty = includedEmpty;
    this.ivHead = ivHead;
    this.mapView = mapView;
    this.refresh = refresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here because inflating with attach true returns the parent instead of the
    // layout root, and bind needs the root. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a failed lookup breaks out of this labeled
    // block. The code after the block therefore sees the id that was missing, and only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.barLayout;
      LinearLayoutCompat barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      ImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      RelativeLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShowName;
      ImageView btnShowName = ViewBindings.findChildViewById(rootView, id);
      if (btnShowName == null) {
        break missingId;
      }

      id = R.id.includedEmpty;
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // The included root found above is handed to the nested binding, which looks up the children
      // inside that subtree.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout fails
      // here with a ClassCastException rather than with the missing-id message.
      return new MapFragmentBinding((FrameLayout) rootView, barLayout, btnLocation, btnMapType,
          btnRefresh, btnShowName, binding_includedEmpty, ivHead, mapView, refresh, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example tvTitle, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
