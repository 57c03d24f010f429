/*
 * Holds the views of the pop_map_third_nav layout. bind finds four TextViews by id under a
 * LinearLayout root and stores them in final fields. Both inflate overloads end by calling bind on
 * a newly inflated root.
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

public final class PopMapThirdNavBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGaode;

  @NonNull
  public final TextView btnTencent;

  /**
   * Private and called only from bind, once all four lookups are non-null.
   */
  private PopMapThirdNavBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnCancel, @NonNull TextView btnGaode, @NonNull TextView btnTencent) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
    this.btnTencent = btnTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapThirdNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapThirdNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not the parent.
    // Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.pop_map_third_nav, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapThirdNavBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four ids are checked in the same order as the constructor arguments. The first null
    // lookup breaks out of the block.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_tencent;
      TextView btnTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnTencent == null) {
        break missingId;
      }

      return new PopMapThirdNavBinding((LinearLayout) rootView, btnBaidu, btnCancel, btnGaode,
          btnTencent);
    }
    // If the first two TextViews are found but the third is not, id holds that third id. The
    // message then names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
