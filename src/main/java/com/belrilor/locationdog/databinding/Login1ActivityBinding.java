/*
 * Ties the login1_activity layout to typed fields. Inflate builds the view tree, and bind finds
 * its two TextViews, btnLogin and btnRegister, by ID and wraps them with the RelativeLayout root
 * that getRoot returns.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class Login1ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  /**
   * Private, so each instance comes from bind with both views already found.
   */
  private Login1ActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Login1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Login1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching follows when asked for and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Login1ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // btnLogin is checked first, so if both views are absent only btnLogin is reported.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new Login1ActivityBinding((RelativeLayout) rootView, btnLogin, btnRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name, for example one ending in
    // id/btnRegister.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
