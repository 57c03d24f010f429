/*
 * Binds the login_activity layout to typed, final fields so callers reach each of its 35 child
 * widgets without repeated lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree and may attach it to a parent, and bind looks up every required
 * child by id and stops at the first one it cannot find. The root view must be a
 * LinearLayoutCompat, because bind casts it to that type. Once built, an instance never changes:
 * the constructor sets every field and none are reassigned.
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

import net.center.blurview.ShapeBlurView;

/**
 * Holds one reference per widget in the layout plus the root. Callers should create it only
 * through inflate or bind, since the constructor is private.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a caller passes to
   * setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The remaining fields are public and final, so callers read them directly. Each is guaranteed
   * non-null because bind refuses to build an instance with any lookup missing.
   */
  @NonNull
  public final ShapeBlurView blurview1;

  @NonNull
  public final AppCompatImageView btnDeviceCode;

  @NonNull
  public final AppCompatImageView btnEye;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final ShapeView btnLogin;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LinearLayoutCompat btnTabDevice;

  @NonNull
  public final LinearLayoutCompat btnTabMsg;

  @NonNull
  public final LinearLayoutCompat btnTabPwd;

  @NonNull
  public final AppCompatImageView btwLogo;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final RelativeLayout deviceCodeLayout;

  @NonNull
  public final ShapeView deviceStroke;

  @NonNull
  public final TextView deviceTip;

  /**
   * The four ClearEditText fields share one type, so a mix-up between them in the constructor call
   * would still compile.
   */
  @NonNull
  public final ClearEditText etDeviceCode;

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
  public final TextView tvTabDevice;

  @NonNull
  public final ShapeView tvTabDeviceLine;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final ShapeView tvTabMsgLine;

  @NonNull
  public final TextView tvTabPwd;

  @NonNull
  public final ShapeView tvTabPwdLine;

  /**
   * Only bind calls this, and only after all 35 lookups succeed. Arguments are positional and many
   * share a type (TextView, ShapeView, ClearEditText). Reordering a parameter without reordering
   * the call in bind compiles cleanly but wires the wrong widget to a field.
   */
  private LoginActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeBlurView blurview1,
      @NonNull AppCompatImageView btnDeviceCode, @NonNull AppCompatImageView btnEye,
      @NonNull TextView btnForgetPwd, @NonNull ShapeView btnLogin, @NonNull TextView btnMsg,
      @NonNull TextView btnRegister, @NonNull LinearLayoutCompat btnTabDevice,
      @NonNull LinearLayoutCompat btnTabMsg, @NonNull LinearLayoutCompat btnTabPwd,
      @NonNull AppCompatImageView btwLogo, @NonNull AppCompatCheckBox cbProtocol,
      @NonNull RelativeLayout deviceCodeLayout, @NonNull ShapeView deviceStroke,
      @NonNull TextView deviceTip, @NonNull ClearEditText etDeviceCode,
      @NonNull ClearEditText etMsg, @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd,
      @NonNull RelativeLayout msgLayout, @NonNull ShapeView msgStroke, @NonNull TextView msgTip,
      @NonNull RelativeLayout phoneLayout, @NonNull ShapeView phoneStroke,
      @NonNull TextView phoneTip, @NonNull RelativeLayout pwdLayout,
      @NonNull ShapeView pwdStroke, @NonNull TextView pwdTip, @NonNull TextView tvProtocol,
      @NonNull TextView tvTabDevice, @NonNull ShapeView tvTabDeviceLine,
      @NonNull TextView tvTabMsg, @NonNull ShapeView tvTabMsgLine, @NonNull TextView tvTabPwd,
      @NonNull ShapeView tvTabPwdLine) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.blurview1 = blurview1;
    this.btnDeviceCode = btnDeviceCode;
    this.btnEye = btnEye;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.btnRegister = btnRegister;
    this.btnTabDevice = btnTabDevice;
    this.btnTabMsg = btnTabMsg;
    this.btnTabPwd = btnTabPwd;
    this.btwLogo = btwLogo;
    this.cbProtocol = cbProtocol;
    this.deviceCodeLayout = deviceCodeLayout;
    this.deviceStroke = deviceStroke;
    this.deviceTip = deviceTip;
    this.etDeviceCode = etDeviceCode;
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
    this.tvTabDevice = tvTabDevice;
    this.tvTabDeviceLine = tvTabDeviceLine;
    this.tvTabMsg = tvTabMsg;
    this.tvTabMsgLine = tvTabMsgLine;
    this.tvTabPwd = tvTabPwd;
    this.tvTabPwdLine = tvTabPwdLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container. Use the three-argument form when the view goes into an existing ViewGroup.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent. A
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // The manual attach replaces the inflater's own attach, so bind still receives the layout root
    // and not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates so both entry points share a single lookup path.
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayoutCompat root of login_activity.
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself. A
   * layout variant that drops any of the 35 ids makes this throw instead of returning a partial
   * binding.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the success path returns from inside it, so the statements after the block
    // run only when a lookup has failed. At that point id holds the id that failed.
    missingId: {
      // id is set before each lookup so the error message can name the exact view that failed.
      id = R.id.blurview1;
      // findChildViewById returns a generic type. If the layout has a different widget class under
      // this id, the assignment throws ClassCastException rather than yielding null.
      ShapeBlurView blurview1 = ViewBindings.findChildViewById(rootView, id);
      if (blurview1 == null) {
        break missingId;
      }

      id = R.id.btnDeviceCode;
      AppCompatImageView btnDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceCode == null) {
        break missingId;
      }

      // Resource ids do not always match field names: btn_eye is bound to btnEye. Search for the
      // resource name, not the field name, when editing the layout XML.
      id = R.id.btn_eye;
      AppCompatImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnForgetPwd;
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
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

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnTabDevice;
      LinearLayoutCompat btnTabDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDevice == null) {
        break missingId;
      }

      id = R.id.btnTabMsg;
      LinearLayoutCompat btnTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMsg == null) {
        break missingId;
      }

      id = R.id.btnTabPwd;
      LinearLayoutCompat btnTabPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPwd == null) {
        break missingId;
      }

      // The same mismatch applies here, with btw_logo bound to btwLogo, and later to cb_protocol
      // and tv_protocol.
      id = R.id.btw_logo;
      AppCompatImageView btwLogo = ViewBindings.findChildViewById(rootView, id);
      if (btwLogo == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.deviceCodeLayout;
      RelativeLayout deviceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceCodeLayout == null) {
        break missingId;
      }

      id = R.id.deviceStroke;
      ShapeView deviceStroke = ViewBindings.findChildViewById(rootView, id);
      if (deviceStroke == null) {
        break missingId;
      }

      id = R.id.deviceTip;
      TextView deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      // The four input fields are looked up in the same order as their constructor parameters;
      // keep both orders in step when adding one.
      id = R.id.etDeviceCode;
      ClearEditText etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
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

      // Snake-case id tv_protocol maps to the field tvProtocol.
      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTabDevice;
      TextView tvTabDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDevice == null) {
        break missingId;
      }

      id = R.id.tvTabDeviceLine;
      ShapeView tvTabDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDeviceLine == null) {
        break missingId;
      }

      id = R.id.tvTabMsg;
      TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsg == null) {
        break missingId;
      }

      id = R.id.tvTabMsgLine;
      ShapeView tvTabMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgLine == null) {
        break missingId;
      }

      id = R.id.tvTabPwd;
      TextView tvTabPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPwd == null) {
        break missingId;
      }

      // The last required lookup. Any new view added to the layout with an id needs its own lookup
      // and constructor argument before the return below.
      id = R.id.tvTabPwdLine;
      ShapeView tvTabPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPwdLine == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds, so a layout whose root is another
      // type throws ClassCastException here, not the missing-view error.
      return new LoginActivityBinding((LinearLayoutCompat) rootView, blurview1, btnDeviceCode,
          btnEye, btnForgetPwd, btnLogin, btnMsg, btnRegister, btnTabDevice, btnTabMsg, btnTabPwd,
          btwLogo, cbProtocol, deviceCodeLayout, deviceStroke, deviceTip, etDeviceCode, etMsg,
          etPhone, etPwd, msgLayout, msgStroke, msgTip, phoneLayout, phoneStroke, phoneTip,
          pwdLayout, pwdStroke, pwdTip, tvProtocol, tvTabDevice, tvTabDeviceLine, tvTabMsg,
          tvTabMsgLine, tvTabPwd, tvTabPwdLine);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing btnLogin is
    // reported as com.belrilor.locationdog:id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with null fields. The message names
    // only the first missing view, so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
