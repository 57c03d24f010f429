/*
 * Binds the custom_info_window3 layout, a LinearLayoutCompat root holding one required TextView,
 * tvTitle. The inflate overloads inflate without attaching, add the root to parent only on
 * request, and pass it to bind.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class CustomInfoWindow3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTitle;

  private CustomInfoWindow3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_info_window3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindow3Binding bind(@NonNull View rootView) {
    // The single lookup needs no labeled block: a missing tvTitle throws immediately with its
    // resource name, and a root that is not a LinearLayoutCompat fails the cast below with
    // ClassCastException.
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomInfoWindow3Binding((LinearLayoutCompat) rootView, tvTitle);
  }
}
