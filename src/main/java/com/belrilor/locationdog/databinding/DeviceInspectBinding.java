/*
 * Binds the device_inspect layout, whose LinearLayout root must contain a TextView with id
 * numberTextView. bind wraps both in this holder, or throws a NullPointerException naming the id
 * when the text view is absent.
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

import com.belrilor.locationdog.R;

public final class DeviceInspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTextView;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private DeviceInspectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; the optional
    // attach comes next and requires a non-null parent.
    View root = inflater.inflate(R.layout.device_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInspectBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The root here is a plain LinearLayout, not a LinearLayoutCompat as in the other device
      // layouts; a different root type throws ClassCastException.
      return new DeviceInspectBinding((LinearLayout) rootView, numberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
