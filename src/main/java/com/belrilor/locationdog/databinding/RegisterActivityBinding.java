/*
 * Binds the register_activity layout to an object holding nineteen child views. These are three
 * ClearEditText inputs (etPhone, etPwd, etMsg), each sharing a prefix with a RelativeLayout, a
 * ShapeView and a TextView, plus an AppCompatImageView, an AppCompatCheckBox and several TextViews
 * and ShapeViews. The inflate overloads create the view tree and pass its root to bind, which
 * resolves each view by id in turn. Only when all nineteen are found does bind call the private
 * constructor, so no field of a returned binding is null. Callers read the public final fields and
 * use getRoot as the content view.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.ClearEditText;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

/**
 * All fields are final and set once by the constructor, which only bind calls, so a binding cannot
 * be pointed at a different view tree later.
 */
public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnEye;

  @NonNull
  public final ShapeView btnLogin;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final ClearEditText etMsg;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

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

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final ShapeView pwdStroke;

  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private RegisterActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEye, @NonNull ShapeView btnLogin, @NonNull TextView btnMsg,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull ClearEditText etMsg,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd,
      @NonNull RelativeLayout msgLayout, @NonNull ShapeView msgStroke, @NonNull TextView msgTip,
      @NonNull RelativeLayout phoneLayout, @NonNull ShapeView phoneStroke,
      @NonNull TextView phoneTip, @NonNull RelativeLayout pwdLayout, @NonNull ShapeView pwdStroke,
      @NonNull TextView pwdTip, @NonNull TextView tvProtocol, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.cbProtocol = cbProtocol;
    this.etMsg = etMsg;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.msgLayout = msgLayout;
    this.msgStroke = msgStroke;
    this.msgTip = msgTip;
    this.phoneLayout = phoneLayout;
    this.phoneStroke = phoneStroke;
    this.phoneTip = phoneTip;
    this.pwdLayout = pwdLayout;
    this.pwdStroke = pwdStroke;
    this.pwdTip = pwdTip;
    this.tvProtocol = tvProtocol;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. inflate would otherwise
    // return the parent, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, because the parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below either stores a non-null view or breaks out with id left at the failing
    // resource. Statements after the block run only on failure, because the success path returns
    // from inside it.
    missingId: {
      // The field is btnEye but the layout id is btn_eye. The same split applies to cb_protocol
      // and tv_protocol, so a rename on either side must keep the lookup id matching the layout.
      id = R.id.btn_eye;
      AppCompatImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ShapeView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etMsg;
      // The three ClearEditText lookups follow the same find-or-break rule as every other view
      // here. If etMsg is present but etPhone is not, the exception names etPhone and etPwd is
      // never searched.
      ClearEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwdStroke;
      ShapeView pwdStroke = ViewBindings.findChildViewById(rootView, id);
      if (pwdStroke == null) {
        break missingId;
      }

      id = R.id.pwdTip;
      TextView pwdTip = ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose outermost element is not a
      // LinearLayoutCompat fails with ClassCastException rather than the missing-view exception.
      return new RegisterActivityBinding((LinearLayoutCompat) rootView, btnEye, btnLogin, btnMsg,
          cbProtocol, etMsg, etPhone, etPwd, msgLayout, msgStroke, msgTip, phoneLayout, phoneStroke,
          phoneTip, pwdLayout, pwdStroke, pwdTip, tvProtocol, tvSubTitle, tvTitle);
    }
    // The id is turned back into its full resource name, such as an entry under the app's id type,
    // so a failing layout can be traced from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
