/*
 * Gives typed access to the views of the my_modify_phone_sure_activity layout. Either inflate
 * overload builds the layout and hands its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up eleven child views by id and passes them, with the root, to
 * the private constructor. The instance holds only final references, so it reflects the view tree
 * as it was at bind time. If any required view is not found, binding ends with a
 * NullPointerException that names the id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyModifyPhoneSureActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type matches the cast in bind, so a
   * layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is set once by the constructor from a non-null lookup result in bind,
   * so code holding a binding can use the fields without null checks.
   */
  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnMyMsgHelp;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etMsg;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final ShapeView msgStroke;

  @NonNull
  public final TextView msgTip;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ShapeView phoneStroke;

  @NonNull
  public final TextView phoneTip;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which guarantees
   * every argument is non-null.
   */
  private MyModifyPhoneSureActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnMsg, @NonNull TextView btnMyMsgHelp, @NonNull ShapeView btnSure,
      @NonNull ClearEditText etMsg, @NonNull ClearEditText etPhone,
      @NonNull RelativeLayout msgLayout, @NonNull ShapeView msgStroke, @NonNull TextView msgTip,
      @NonNull RelativeLayout phoneLayout, @NonNull ShapeView phoneStroke,
      @NonNull TextView phoneTip) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnMyMsgHelp = btnMyMsgHelp;
    this.btnSure = btnSure;
    this.etMsg = etMsg;
    this.etPhone = etPhone;
    this.msgLayout = msgLayout;
    this.msgStroke = msgStroke;
    this.msgTip = msgTip;
    this.phoneLayout = phoneLayout;
    this.phoneStroke = phoneStroke;
    this.phoneTip = phoneTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModifyPhoneSureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModifyPhoneSureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false. The call therefore returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.my_modify_phone_sure_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModifyPhoneSureActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the id that was not found. Example: if
    // msgTip is absent, btnMsg through msgStroke are found, id is R.id.msgTip at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.btnMsg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnMyMsgHelp;
      TextView btnMyMsgHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMsgHelp == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etMsg;
      ClearEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgStroke;
      ShapeView msgStroke = ViewBindings.findChildViewById(rootView, id);
      if (msgStroke == null) {
        break missingId;
      }

      id = R.id.msgTip;
      TextView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneStroke;
      ShapeView phoneStroke = ViewBindings.findChildViewById(rootView, id);
      if (phoneStroke == null) {
        break missingId;
      }

      id = R.id.phoneTip;
      TextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's top element
      // is a LinearLayoutCompat.
      return new MyModifyPhoneSureActivityBinding((LinearLayoutCompat) rootView, btnMsg,
          btnMyMsgHelp, btnSure, etMsg, etPhone, msgLayout, msgStroke, msgTip, phoneLayout,
          phoneStroke, phoneTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message identifies the view, for example one ending in id/msgTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
