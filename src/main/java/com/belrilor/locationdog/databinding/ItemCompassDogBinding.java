/*
 * Wraps the item_compass_dog layout and gives callers typed references to nine views: eight
 * children found by id under the LinearLayoutCompat root, and nsvContainer, which is the root
 * itself. inflate builds the view tree and passes its root to bind; bind checks each looked-up id
 * in order, stops with a NullPointerException at the first one missing, and otherwise stores all
 * references in final fields.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemCompassDogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView directDesc;

  @NonNull
  public final ImageView dogImg;

  @NonNull
  public final TextView gpsSignal;

  @NonNull
  public final ImageView gpsSignalImageView;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Holds the same object as rootView, so getRoot() and nsvContainer always return one view; it is
   * not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat nsvContainer;

  @NonNull
  public final TextView power;

  @NonNull
  public final ImageView powerImageView;

  @NonNull
  public final TextView speed;

  private ItemCompassDogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView directDesc, @NonNull ImageView dogImg, @NonNull TextView gpsSignal,
      @NonNull ImageView gpsSignalImageView, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayoutCompat nsvContainer, @NonNull TextView power,
      @NonNull ImageView powerImageView, @NonNull TextView speed) {
    this.rootView = rootView;
    this.directDesc = directDesc;
    this.dogImg = dogImg;
    this.gpsSignal = gpsSignal;
    this.gpsSignalImageView = gpsSignalImageView;
    this.ivStatus = ivStatus;
    this.nsvContainer = nsvContainer;
    this.power = power;
    this.powerImageView = powerImageView;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassDogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_compass_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassDogBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the descendants of rootView; a null here means no such id
    // exists in the inflated tree.
    TextView directDesc = ViewBindings.findChildViewById(rootView, R.id.directDesc);
    if (directDesc == null) {
      // The message carries the full resource name, e.g. com.belrilor.locationdog:id/directDesc.
      String missingId = rootView.getResources().getResourceName(R.id.directDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView dogImg = ViewBindings.findChildViewById(rootView, R.id.dogImg);
    if (dogImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dogImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView gpsSignal = ViewBindings.findChildViewById(rootView, R.id.gpsSignal);
    if (gpsSignal == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gpsSignal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Typed as ImageView, so any ImageView subclass with this id binds; a view of another class
    // throws ClassCastException at this assignment.
    ImageView gpsSignalImageView = ViewBindings.findChildViewById(rootView, R.id.gpsSignalImageView);
    if (gpsSignalImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gpsSignalImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.ivStatus);
    if (ivStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // nsvContainer is not searched for: rootView is cast directly, so there is no missing-id
    // check, and a root that is not a LinearLayoutCompat throws ClassCastException here, before
    // power, powerImageView and speed are looked up.
    LinearLayoutCompat nsvContainer = (LinearLayoutCompat) rootView;

    TextView power = ViewBindings.findChildViewById(rootView, R.id.power);
    if (power == null) {
      String missingId = rootView.getResources().getResourceName(R.id.power);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView powerImageView = ViewBindings.findChildViewById(rootView, R.id.powerImageView);
    if (powerImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.powerImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
    if (speed == null) {
      String missingId = rootView.getResources().getResourceName(R.id.speed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as the root and as nsvContainer, both the same LinearLayoutCompat.
    return new ItemCompassDogBinding((LinearLayoutCompat) rootView, directDesc, dogImg, gpsSignal,
        gpsSignalImageView, ivStatus, nsvContainer, power, powerImageView, speed);
  }
}
