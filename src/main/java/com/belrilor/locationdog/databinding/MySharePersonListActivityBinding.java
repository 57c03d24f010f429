/*
 * Connects the my_share_person_list_activity layout to code through final view fields for btnSure,
 * deviceName, imei, recyclerView and shareCount. Either inflate overload creates the hierarchy and
 * delegates to bind. bind can also be called directly on a tree inflated elsewhere. The
 * constructor is private and only bind calls it, so every field holds a view that was actually
 * found.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MySharePersonListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareCount;

  private MySharePersonListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnSure, @NonNull TextView deviceName, @NonNull TextView imei,
      @NonNull RecyclerView recyclerView, @NonNull TextView shareCount) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.deviceName = deviceName;
    this.imei = imei;
    this.recyclerView = recyclerView;
    this.shareCount = shareCount;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

public static MySharePersonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static MySharePersonListActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only provides layout params; attachment, when asked for, is done by addView so that
  // bind receives the inflated root and not the parent.
  View root = inflater.inflate(R.layout.my_share_person_list_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Checks the five ids in declaration order and stops at the first absent one. Each successful call
 * creates a new binding, so binding the same root twice yields two objects over the same views.
 */
public static MySharePersonListActivityBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btnSure;
    ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
    if (btnSure == null) {
      break missingId;
    }

    id = R.id.deviceName;
    TextView deviceName = ViewBindings.findChildViewById(rootView, id);
    if (deviceName == null) {
      break missingId;
    }

    id = R.id.imei;
    TextView imei = ViewBindings.findChildViewById(rootView, id);
    if (imei == null) {
      break missingId;
    }

    // The field recyclerView comes from the id recycler_view; the other ids here match their field
    // names.
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.shareCount;
    TextView shareCount = ViewBindings.findChildViewById(rootView, id);
    if (shareCount == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a LinearLayoutCompat; any other class throws
    // ClassCastException.
    return new MySharePersonListActivityBinding((LinearLayoutCompat) rootView, btnSure, deviceName,
        imei, recyclerView, shareCount);
  }
  // With btnSure and deviceName present but imei missing, id holds R.id.imei, the message ends in
  // ":id/imei", and recycler_view and shareCount are never searched.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
