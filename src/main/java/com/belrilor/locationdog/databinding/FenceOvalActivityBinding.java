/*
 * Gives typed, non-null access to the ten views of fence_oval_activity, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource and hands its root to bind;
 * bind can also wrap a tree inflated elsewhere. bind searches the IDs in alphabetical order, from
 * areaName to recyclerView, and returns a binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first absent ID. Field types must match the classes
 * declared in the layout.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.belrilor.locationdog.R;
import leifu.shapelibrary.ShapeView;

/**
 * Binding for fence_oval_activity: the map the fence is drawn on, its name field, the alarm-type
 * grid and the draw controls (back, clear, undo, locate, next device, previous step, next).
 */
public final class FenceOvalActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText areaName;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnClear, btnLast and btnReturn are bound as TextView, and btnBack, btnLocation and
   * btnLoopChange as ImageView; the declared type is what bind casts each found view to.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnLoopChange;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  private FenceOvalActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText areaName, @NonNull ImageView btnBack, @NonNull TextView btnClear, @NonNull TextView btnLast, @NonNull ImageView btnLocation, @NonNull ImageView btnLoopChange, @NonNull TextView btnReturn, @NonNull ShapeView btnSure, @NonNull MapView mapView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnLast = btnLast;
    this.btnLocation = btnLocation;
    this.btnLoopChange = btnLoopChange;
    this.btnReturn = btnReturn;
    this.btnSure = btnSure;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceOvalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceOvalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; the tree is attached
    // afterwards with addView only if attachToParent is true, so that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fence_oval_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceOvalActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areaName;
      // findChildViewById is generic, so this assignment to EditText carries an implicit cast: a
      // view with this ID but another class throws ClassCastException instead of taking the
      // missing-ID path.
      EditText areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnLast;
      TextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLoopChange;
      ImageView btnLoopChange = ViewBindings.findChildViewById(rootView, id);
      if (btnLoopChange == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all ten lookups passed, so the constructor's @NonNull fields hold; the
      // root cast requires the layout's top element to be a RelativeLayout.
      return new FenceOvalActivityBinding((RelativeLayout) rootView, areaName, btnBack, btnClear, btnLast, btnLocation, btnLoopChange, btnReturn, btnSure, mapView, recyclerView);
    }
    // For example, a layout lacking mapView reaches here with id set to R.id.mapView; the eight
    // views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
