/*
 * Wraps the item_device_fence layout: bind looks up four child views by id under a
 * LinearLayoutCompat root, two TextViews, a ShapeView and an AppCompatImageView, and stores them
 * in final fields, and inflate builds the view tree before calling bind. Lookups run in field
 * order, and the first missing id ends binding with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class ItemDeviceFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaType;

  /**
   * A ShapeView from leifu.shapelibrary; the view with id btnEdit must be of that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ShapeView btnEdit;

  @NonNull
  public final AppCompatImageView ivCheck;

  private ItemDeviceFenceBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView areaName,
      @NonNull TextView areaType, @NonNull ShapeView btnEdit, @NonNull AppCompatImageView ivCheck) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaType = areaType;
    this.btnEdit = btnEdit;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached solely by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFenceBinding bind(@NonNull View rootView) {
    // Searches the descendants of rootView, not the root; e.g. if areaType alone were missing,
    // areaName would bind and the exception would name com.belrilor.locationdog:id/areaType.
    TextView areaName = ViewBindings.findChildViewById(rootView, R.id.areaName);
    if (areaName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.areaName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView areaType = ViewBindings.findChildViewById(rootView, R.id.areaType);
    if (areaType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.areaType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ShapeView btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
    if (btnEdit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnEdit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
    if (ivCheck == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivCheck);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after all four lookups succeed, so a wrong root type surfaces as
    // ClassCastException only then.
    return new ItemDeviceFenceBinding((LinearLayoutCompat) rootView, areaName, areaType, btnEdit,
        ivCheck);
  }
}
