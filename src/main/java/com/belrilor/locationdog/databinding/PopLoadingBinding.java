/*
 * Holds the views of the pop_loading layout in typed fields. inflate builds the view tree from
 * that layout, may add it to a parent, and passes the root to bind. bind finds a GifImageView, a
 * CircularProgressBar and a TextView by id, then stores them with the RelativeLayout root in final
 * fields.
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
import com.belrilor.locationdog.util.CircularProgressBar;

import pl.droidsonroids.gif.GifImageView;

public final class PopLoadingBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to RelativeLayout, so a layout with another
   * top element fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView icon;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final TextView tvTip;

  private PopLoadingBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView icon,
      @NonNull CircularProgressBar progress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than the parent. A
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pop_loading, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      GifImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so no field of the new instance is
      // null.
      return new PopLoadingBinding((RelativeLayout) rootView, icon, progress, tvTip);
    }
    // id still holds the first lookup that failed. If icon is found but progress is not, id is
    // R.id.progress and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
