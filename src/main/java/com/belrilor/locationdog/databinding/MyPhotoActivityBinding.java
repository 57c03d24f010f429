/*
 * Binds the my_photo_activity layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up the three required children by id, then hands them
 * with the root to the private constructor. Callers reach the views through the public final
 * fields and getRoot.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnAlbum;

  @NonNull
  public final ShapeView btnCamera;

  @NonNull
  public final ImageView btnPhoto;

  private MyPhotoActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnAlbum,
      @NonNull ShapeView btnCamera, @NonNull ImageView btnPhoto) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnPhoto = btnPhoto;
  }

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;}

/**
 * Inflates with no parent and no attachment, so the root gets no layout params from a container
 * and stays detached until the caller places it.
 */
public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static MyPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, only supplies layout params, and addView attaches the root afterwards
  // so that bind always receives the inflated root. If attachToParent is true, parent must be
  // non-null or addView throws NullPointerException.
  View root = inflater.inflate(R.layout.my_photo_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static MyPhotoActivityBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btnAlbum;
    ShapeView btnAlbum = ViewBindings.findChildViewById(rootView, id);
    if (btnAlbum == null) {
      break missingId;
    }

    id = R.id.btnCamera;
    ShapeView btnCamera = ViewBindings.findChildViewById(rootView, id);
    if (btnCamera == null) {
      break missingId;
    }

    id = R.id.btnPhoto;
    ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
    if (btnPhoto == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a LinearLayout; any other root class throws
    // ClassCastException here.
    return new MyPhotoActivityBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnPhoto);
  }
  // getResourceName yields the full name, so a layout that has btnAlbum but lacks btnCamera fails
  // with "Missing required view with ID: <package>:id/btnCamera".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
