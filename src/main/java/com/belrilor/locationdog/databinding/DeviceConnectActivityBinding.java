/*
 * Inflates the device_connect_activity layout, or binds a tree built from it, and exposes its
 * LinearLayout root with a TextView and a LottieAnimationView. Both inflate overloads pass the
 * fresh root to bind. bind needs both ids present before building the binding, and otherwise
 * throws naming the first one missing.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belrilor.locationdog.R;

public final class DeviceConnectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * Backed by the layout id lottie_likeanim; bind looks it up second, after deviceName.
   */
  @NonNull
  public final LottieAnimationView lottieLikeanim;

  private DeviceConnectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull LottieAnimationView lottieLikeanim) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.lottieLikeanim = lottieLikeanim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.device_connect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.lottie_likeanim;
      LottieAnimationView lottieLikeanim = ViewBindings.findChildViewById(rootView, id);
      if (lottieLikeanim == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new DeviceConnectActivityBinding((LinearLayout) rootView, deviceName, lottieLikeanim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
