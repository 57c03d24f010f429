/*
 * Gives typed access to the dialog_map_set layout: a LinearLayout root with nine required
 * children, namely a title, a description, two ShapeView choices each paired with its own text
 * view, a line view, and cancel and confirm text views. Both inflate overloads hand the tree to
 * bind, and bind may also be called on a view inflated elsewhere. bind finds every child by ID and
 * returns a fully set binding, or throws a NullPointerException naming the first ID not found.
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

import leifu.shapelibrary.ShapeView;

public final class DialogMapSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * The btnHead shape and its text btnHeadText are separate views with separate IDs. Both must
   * exist, and both are exposed so callers can style the shape and the label independently;
   * btnOther and btnOtherText follow the same pattern.
   */
  @NonNull
  public final ShapeView btnHead;

  @NonNull
  public final TextView btnHeadText;

  @NonNull
  public final ShapeView btnOther;

  @NonNull
  public final TextView btnOtherText;

  @NonNull
  public final TextView btnSure;

  /**
   * Declared as plain View, so any element class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogMapSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ShapeView btnHead, @NonNull TextView btnHeadText, @NonNull ShapeView btnOther,
      @NonNull TextView btnOtherText, @NonNull TextView btnSure, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHead = btnHead;
    this.btnHeadText = btnHeadText;
    this.btnOther = btnOther;
    this.btnOtherText = btnOtherText;
    this.btnSure = btnSure;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, addView runs on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_map_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The nine checks run in the order listed, and the first null stops them. If btnHeadText and
    // tv_desc are both missing, only btnHeadText is reported, because it is checked third and
    // tv_desc eighth.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHead;
      ShapeView btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btnHeadText;
      TextView btnHeadText = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadText == null) {
        break missingId;
      }

      id = R.id.btnOther;
      ShapeView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnOtherText;
      TextView btnOtherText = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherText == null) {
        break missingId;
      }

      // btn_sure, tv_desc and tv_title are snake-case layout IDs mapped to camel-case fields. The
      // layout must keep those exact IDs.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a plain LinearLayout for this cast to succeed.
      return new DialogMapSetBinding((LinearLayout) rootView, btnCancel, btnHead, btnHeadText,
          btnOther, btnOtherText, btnSure, line, tvDesc, tvTitle);
    }
    // getResourceName gives the full name of the ID still held in id, so the exception points at
    // the exact missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
