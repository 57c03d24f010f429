package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

/**
 * Binding for activity_splash: the logo and the bottom artwork of the launch screen.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btwLogo;

  @NonNull
  public final ImageView splashBottom;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btwLogo, @NonNull ImageView splashBottom) {
    this.rootView = rootView;
    this.btwLogo = btwLogo;
    this.splashBottom = splashBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btw_logo;
      ImageView btwLogo = ViewBindings.findChildViewById(rootView, id);
      if (btwLogo == null) {
        break missingId;
      }

      id = R.id.splash_bottom;
      ImageView splashBottom = ViewBindings.findChildViewById(rootView, id);
      if (splashBottom == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, btwLogo, splashBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
