/*
 * Wraps the item_device_files_list layout, whose root is a LinearLayoutCompat, and holds typed
 * references to six of its child views so callers skip repeated findViewById calls. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or they call bind
 * directly on a tree inflated elsewhere. bind resolves every child in a fixed order and either
 * returns a complete instance or throws, so an instance never holds a missing view.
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

public final class ItemDeviceFilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dogImg;

  @NonNull
  public final TextView dogName;

  @NonNull
  public final TextView dogType;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final TextView isBindDevice;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ItemDeviceFilesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dogImg, @NonNull TextView dogName, @NonNull TextView dogType,
      @NonNull AppCompatImageView gender, @NonNull TextView isBindDevice,
      @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.dogImg = dogImg;
    this.dogName = dogName;
    this.dogType = dogType;
    this.gender = gender;
    this.isBindDevice = isBindDevice;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets a non-null parent supply layout
    // params either way; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_device_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFilesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.dogImg;
      AppCompatImageView dogImg = ViewBindings.findChildViewById(rootView, id);
      if (dogImg == null) {
        break missingId;
      }

      id = R.id.dogName;
      TextView dogName = ViewBindings.findChildViewById(rootView, id);
      if (dogName == null) {
        break missingId;
      }

      id = R.id.dogType;
      TextView dogType = ViewBindings.findChildViewById(rootView, id);
      if (dogType == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.isBindDevice;
      TextView isBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (isBindDevice == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new ItemDeviceFilesListBinding((LinearLayoutCompat) rootView, dogImg, dogName, dogType,
          gender, isBindDevice, ivCheck);
    }
    // Here id holds the first lookup that failed in the order above: with dogImg present and
    // dogName absent it is R.id.dogName, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
