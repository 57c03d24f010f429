/*
 * Binds the my_help_activity layout's three LinearLayout rows and a version TextView to final
 * fields under a LinearLayout root. The inflate overloads build the tree and hand it to bind. bind
 * checks each id in order and throws a NullPointerException naming the first absent one; otherwise
 * it returns a holder whose getRoot is that root.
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

public final class MyHelpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnProductInfo;

  @NonNull
  public final LinearLayout btnProductSuggest;

  /**
   * Looked up by R.id.tv_version, which does not match the field name as the other ids do, so
   * renaming that XML id means changing the lookup in bind.
   */
  @NonNull
  public final TextView tvVersion;

  private MyHelpActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnProductInfo, @NonNull LinearLayout btnProductSuggest,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnProductInfo = btnProductInfo;
    this.btnProductSuggest = btnProductSuggest;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so bind gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.my_help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHelpActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnFeedback;
      // Each lookup searches only beneath rootView, so views with the same id elsewhere in the
      // window are never picked up.
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnProductInfo;
      LinearLayout btnProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProductInfo == null) {
        break missingId;
      }

      id = R.id.btnProductSuggest;
      LinearLayout btnProductSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnProductSuggest == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new MyHelpActivityBinding((LinearLayout) rootView, btnFeedback, btnProductInfo,
          btnProductSuggest, tvVersion);
    }
    // id still names the failed lookup; for example, a missing tv_version gives a message ending
    // in com.belrilor.locationdog:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
