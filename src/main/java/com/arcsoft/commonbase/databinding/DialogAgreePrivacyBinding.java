/*
 * Holds the views of the dialog_agree_privacy layout: the exit and agree buttons and the agreement
 * text. inflate builds the layout and calls bind on its root. bind finds btn_exit, btn_sure and
 * tv_protocol in that order, all as TextViews, and builds the binding only when all three are
 * found.
 */
package com.arcsoft.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.R;

/**
 * Binding for dialog_agree_privacy: the agreement text with its links, agree and exit.
 */
public final class DialogAgreePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvProtocol;

  private DialogAgreePrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit, @NonNull TextView btnSure, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSure = btnSure;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreePrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed, and the throw below names it. For example,
    // it names R.id.btn_sure when btn_exit exists but btn_sure does not.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new DialogAgreePrivacyBinding((LinearLayout) rootView, btnExit, btnSure, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
