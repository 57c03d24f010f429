/*
 * Exposes the views of the my_modify_pwd_phone_activity layout as typed, final fields. The inflate
 * overloads inflate that layout and delegate to bind, which can also take an already-inflated
 * root. bind finds eight child views by id in a fixed order and hands them with the root to the
 * private constructor. The first view that cannot be found ends the call with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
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

public final class MyModifyPwdPhoneActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, the view to place in the window or parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set from a non-null lookup, so these references never change
   * and are never null once bind returns.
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
  public final RelativeLayout msgLayout;

  @NonNull
  public final ShapeView msgStroke;

  @NonNull
  public final TextView msgTip;

  @NonNull
  public final TextView userPhoneView;

  /**
   * Callable only from bind, which supplies every argument after checking it is non-null.
   */
  private MyModifyPwdPhoneActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnMsg, @NonNull TextView btnMyMsgHelp, @NonNull ShapeView btnSure,
      @NonNull ClearEditText etMsg, @NonNull RelativeLayout msgLayout,
      @NonNull ShapeView msgStroke, @NonNull TextView msgTip, @NonNull TextView userPhoneView) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnMyMsgHelp = btnMyMsgHelp;
    this.btnSure = btnSure;
    this.etMsg = etMsg;
    this.msgLayout = msgLayout;
    this.msgStroke = msgStroke;
    this.msgTip = msgTip;
    this.userPhoneView = userPhoneView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModifyPwdPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must insert getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModifyPwdPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attach false makes inflate
    // return the layout root itself instead of the parent.
    View root = inflater.inflate(R.layout.my_modify_pwd_phone_activity, parent, false);
    // With true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModifyPwdPhoneActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id before searching, so a break carries the failing id to the code after
    // the block. Example: if userPhoneView is absent, the first seven lookups succeed, the eighth
    // returns null, id equals R.id.userPhoneView, and the message names it.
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

      id = R.id.userPhoneView;
      TextView userPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayoutCompat, otherwise a ClassCastException is thrown.
      return new MyModifyPwdPhoneActivityBinding((LinearLayoutCompat) rootView, btnMsg,
          btnMyMsgHelp, btnSure, etMsg, msgLayout, msgStroke, msgTip, userPhoneView);
    }
    // getResourceName renders the numeric id as its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
