/*
 * Wraps the service_detail_activity layout, exposing seven child views: a ShapeView named btnSure,
 * an AppCompatImageView, four TextViews and a RecyclerView. Callers inflate the layout through
 * either inflate overload or pass an existing root to bind. bind looks up each child by id and
 * throws as soon as one is absent. A returned binding therefore has every field set, and getRoot
 * returns the root cast to LinearLayoutCompat.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

/**
 * Instances come only from bind, so holding one means all seven views were present in the layout
 * at bind time.
 */
public final class ServiceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView purchaseDesc;

  @NonNull
  public final RecyclerView recyclerView;

  private ServiceDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnSure, @NonNull AppCompatImageView deviceAvatarUrl,
      @NonNull TextView deviceName, @NonNull TextView imei, @NonNull TextView packageDesc,
      @NonNull TextView purchaseDesc, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.imei = imei;
    this.packageDesc = packageDesc;
    this.purchaseDesc = purchaseDesc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false gives the root layout params suited to that
    // parent without returning the parent itself. Attaching is then done by addView, so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.service_detail_activity, parent, false);
    // If attachToParent is true, parent has to be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in the order the constructor takes its arguments. The first null breaks out with
    // id still naming that view; for example, a missing packageDesc skips the purchaseDesc and
    // recycler_view lookups.
    missingId: {
      // This layout also has a btnSure id, but here the view is looked up as a ShapeView rather
      // than a TextView, so the field type follows this layout only.
      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.deviceAvatarUrl;
      AppCompatImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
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

      id = R.id.packageDesc;
      TextView packageDesc = ViewBindings.findChildViewById(rootView, id);
      if (packageDesc == null) {
        break missingId;
      }

      id = R.id.purchaseDesc;
      TextView purchaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDesc == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView; the lookup must use the id as
      // written in the layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The unchecked cast means a root of any type other than LinearLayoutCompat fails here with
      // ClassCastException instead of the missing-view message.
      return new ServiceDetailActivityBinding((LinearLayoutCompat) rootView, btnSure, deviceAvatarUrl,
          deviceName, imei, packageDesc, purchaseDesc, recyclerView);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the thrown
    // message identifies the absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
