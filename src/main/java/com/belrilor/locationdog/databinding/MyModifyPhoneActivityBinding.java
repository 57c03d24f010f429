/*
 * Binds the my_modify_phone_activity layout, rooted in a LinearLayoutCompat, to eleven final
 * fields. The ids form two parallel sets, msg and phone, each with a ClearEditText, a
 * RelativeLayout, a ShapeView and a tip TextView, plus two btn TextViews and a btnSure ShapeView.
 * The inflate overloads build the tree and call bind, which resolves the ids in a fixed order.
 * bind throws a NullPointerException naming the first missing id; otherwise it returns a holder
 * whose fields are all non-null and whose getRoot is the original root.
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

public final class MyModifyPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnMyMsgHelp;

  /**
   * Typed as ShapeView rather than a platform button class, so the XML element must be a ShapeView
   * or a subclass of it for the lookup in bind to succeed.
   */
  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ClearEditText etMsg;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout msgLayout;

  /**
   * The msg and phone sets are checked independently, so finding one set says nothing about
   * whether the other is present.
   */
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
   * Private so that only bind creates instances, after all eleven views have been found.
   */
  private MyModifyPhoneActivityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MyModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached afterwards by addView, so bind gets this root and not
    // the parent.
    View root = inflater.inflate(R.layout.my_modify_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModifyPhoneActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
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
      // Assigning the generic result to ShapeView checks the view's class, so an element of
      // another type throws ClassCastException here instead of being treated as missing.
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etMsg;
      // The same class check applies: the view found under etMsg must be a ClearEditText, or this
      // line throws ClassCastException.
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

      // Requires the root element to be a LinearLayoutCompat; a plain LinearLayout or any other
      // root throws ClassCastException.
      return new MyModifyPhoneActivityBinding((LinearLayoutCompat) rootView, btnMsg, btnMyMsgHelp,
          btnSure, etMsg, etPhone, msgLayout, msgStroke, msgTip, phoneLayout, phoneStroke,
          phoneTip);
    }
    // Example: if etMsg is missing, the lookups for btnMsg, btnMyMsgHelp and btnSure have already
    // passed, id holds R.id.etMsg, and the message ends in com.belrilor.locationdog:id/etMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
