/*
 * Binds the my_msg_help_activity layout, keeping only its LinearLayout root. No child views are
 * looked up, so bind only checks for null and casts.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrilor.locationdog.R;

public final class MyMsgHelpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyMsgHelpActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMsgHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMsgHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_msg_help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMsgHelpActivityBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with message "rootView", because the
    // @NonNull annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a LinearLayout; any other type throws
    // ClassCastException.
    return new MyMsgHelpActivityBinding((LinearLayout) rootView);
  }
}
