/*
 * Binds the my_info_activity layout to final fields: a LinearLayout root with four LinearLayout
 * rows, one ImageView and three TextViews. Either inflate overload builds the tree from
 * R.layout.my_info_activity and passes it to bind. bind resolves the eight ids in the order shown,
 * stops at the first absent one and throws a NullPointerException carrying its resource name. As a
 * result, a returned instance has every field non-null.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class MyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnModifyPwd;

  @NonNull
  public final LinearLayout btnNickName;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView userCode;

  @NonNull
  public final TextView userPhone;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private MyInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnModifyPwd, @NonNull LinearLayout btnNickName,
      @NonNull LinearLayout btnPhone, @NonNull LinearLayout btnPhoto, @NonNull ImageView ivHead,
      @NonNull TextView tvNickName, @NonNull TextView userCode, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.btnModifyPwd = btnModifyPwd;
    this.btnNickName = btnNickName;
    this.btnPhone = btnPhone;
    this.btnPhoto = btnPhoto;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.userCode = userCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams; callers
    // that later add the root to a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView then attaches it, and bind still
    // receives this root rather than the parent.
    View root = inflater.inflate(R.layout.my_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnModifyPwd;
      LinearLayout btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.btnNickName;
      LinearLayout btnNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnNickName == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      // MyFragmentBinding also uses the ids ivHead and tvNickName, but each lookup is scoped to
      // its own rootView, so the two bindings never resolve to the same view.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.userCode;
      TextView userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new MyInfoActivityBinding((LinearLayout) rootView, btnModifyPwd, btnNickName, btnPhone,
          btnPhoto, ivHead, tvNickName, userCode, userPhone);
    }
    // Example: if btnPhone is absent, btnModifyPwd and btnNickName have already been found, id
    // holds R.id.btnPhone, and the message ends in com.belrilor.locationdog:id/btnPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
