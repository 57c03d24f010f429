/*
 * Builds a typed handle onto the add_success_activity layout: six required child views plus its
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in the same lookup, so a binding only exists when
 * every view was found. Views are looked up in alphabetical ID order, and the first miss aborts
 * with an exception.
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
import leifu.shapelibrary.ShapeView;

/**
 * Binding for add_success_activity: the result page after buying a plan, with the device, the
 * amount paid, done and back-to-home buttons.
 */
public final class AddSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnGoHome;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView tvMoney;

  private AddSuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnGoHome, @NonNull ShapeView btnSure, @NonNull ImageView deviceAvatarUrl, @NonNull TextView deviceId, @NonNull TextView deviceName, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnSure = btnSure;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the root
    // only gets params once it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSuccessActivityBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the failing ID and the code after the block can name it.
    int id;
    missingId: {
      id = R.id.btnGoHome;
      ShapeView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.deviceAvatarUrl;
      ImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new AddSuccessActivityBinding((LinearLayout) rootView, btnGoHome, btnSure, deviceAvatarUrl, deviceId, deviceName, tvMoney);
    }
    // Worked case: if btnGoHome and btnSure are present but deviceAvatarUrl is absent, id is
    // R.id.deviceAvatarUrl at the break, getResourceName yields a name of the form
    // <package>:id/deviceAvatarUrl, and the message ends with that name; the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
