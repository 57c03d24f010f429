/*
 * Wraps the track_query_activity layout, whose root is a LinearLayoutCompat. inflate builds the
 * tree and passes its root to bind. bind fetches fourteen children by id in a fixed order and
 * either returns them all in final fields or throws for the first one absent. Unlike the track
 * detail bindings, none of the fields aliases the root, which is kept only in rootView.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class TrackQueryActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is cast from the view given to bind only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnMapType;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView rb1;

  @NonNull
  public final AppCompatImageView rb2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Private; bind supplies every argument after checking it is non-null.
   */
  private TrackQueryActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnEndTime,
      @NonNull LinearLayout btnMapType, @NonNull LinearLayout btnStartTime,
      @NonNull ShapeView btnSure, @NonNull TextView endTime, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull MapView mapView, @NonNull AppCompatImageView rb1,
      @NonNull AppCompatImageView rb2, @NonNull RecyclerView recyclerView,
      @NonNull TextView startTime, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEndTime = btnEndTime;
    this.btnMapType = btnMapType;
    this.btnStartTime = btnStartTime;
    this.btnSure = btnSure;
    this.endTime = endTime;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mapView = mapView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackQueryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, because attach is always false. Manual
    // attachment below keeps the returned view the layout root, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.track_query_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackQueryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block before the constructor, with id naming
    // the view that was not found. Example: with btnSure and rb2 both absent, the search stops at
    // btnSure, and rb2 is never checked.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      LinearLayout btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnSure;
      // ShapeView is looked up like the platform widgets; if the view with this id is of another
      // class, this assignment throws ClassCastException.
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatImageView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatImageView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups. A root that is not a
      // LinearLayoutCompat therefore surfaces as ClassCastException only when every child is
      // present.
      return new TrackQueryActivityBinding((LinearLayoutCompat) rootView, bottomLayout, btnEndTime,
          btnMapType, btnStartTime, btnSure, endTime, ll1, ll2, mapView, rb1, rb2, recyclerView,
          startTime, timeLayout);
    }
    // Only reached through a break. getResourceName gives a name like
    // "com.belrilor.locationdog:id/btnSure" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
