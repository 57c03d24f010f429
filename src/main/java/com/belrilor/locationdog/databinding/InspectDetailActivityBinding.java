/*
 * Wraps the inspect_detail_activity layout and exposes seventeen child views under a
 * RelativeLayout root as final fields: twelve TextViews, four plain Views whose ids end in Oval,
 * and one ShapeView. inflate builds the view tree and hands its root to bind, which looks up every
 * id in a fixed order and fails on the first one missing. A caller therefore gets either a binding
 * with all fields set or an exception and no binding.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class InspectDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acc;

  /**
   * Typed only as View, so callers get the base View API; any view class in the layout with id
   * accOval binds here.
   */
  @NonNull
  public final View accOval;

  /**
   * ShapeView comes from leifu.shapelibrary; the view with id btnSure must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView communicationTimeDesc;

  @NonNull
  public final TextView deviceModelDesc;

  @NonNull
  public final TextView gpsNum;

  @NonNull
  public final TextView gpsSignal;

  @NonNull
  public final View gpsSignalOval;

  @NonNull
  public final TextView iccid;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView locSetting;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView networkNum;

  @NonNull
  public final View networkOval;

  @NonNull
  public final TextView power;

  @NonNull
  public final View powerOval;

  @NonNull
  public final TextView remotePower;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private InspectDetailActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView acc,
      @NonNull View accOval, @NonNull ShapeView btnSure, @NonNull TextView communicationTimeDesc,
      @NonNull TextView deviceModelDesc, @NonNull TextView gpsNum, @NonNull TextView gpsSignal,
      @NonNull View gpsSignalOval, @NonNull TextView iccid, @NonNull TextView imei,
      @NonNull TextView locSetting, @NonNull TextView network, @NonNull TextView networkNum,
      @NonNull View networkOval, @NonNull TextView power, @NonNull View powerOval,
      @NonNull TextView remotePower) {
    // Each argument is stored once; the fields are final, so a binding always points at the views
    // found during bind.
    this.rootView = rootView;
    this.acc = acc;
    this.accOval = accOval;
    this.btnSure = btnSure;
    this.communicationTimeDesc = communicationTimeDesc;
    this.deviceModelDesc = deviceModelDesc;
    this.gpsNum = gpsNum;
    this.gpsSignal = gpsSignal;
    this.gpsSignalOval = gpsSignalOval;
    this.iccid = iccid;
    this.imei = imei;
    this.locSetting = locSetting;
    this.network = network;
    this.networkNum = networkNum;
    this.networkOval = networkOval;
    this.power = power;
    this.powerOval = powerOval;
    this.remotePower = remotePower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens in the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inspect_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen ids one at a time in declaration order; for example, if gpsNum and imei
   * were both absent, the exception would name gpsNum, since imei is never reached.
   */
  @NonNull
  public static InspectDetailActivityBinding bind(@NonNull View rootView) {
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null when no view has the id.
    TextView acc = ViewBindings.findChildViewById(rootView, R.id.acc);
    if (acc == null) {
      // getResourceName yields the package-qualified name, such as
      // com.belrilor.locationdog:id/acc, which the message appends.
      String missingId = rootView.getResources().getResourceName(R.id.acc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Bound as plain View, so no type check beyond View applies to this id.
    View accOval = ViewBindings.findChildViewById(rootView, R.id.accOval);
    if (accOval == null) {
      String missingId = rootView.getResources().getResourceName(R.id.accOval);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The generic lookup casts on assignment; a view with id btnSure that is not a ShapeView
    // throws ClassCastException rather than the NullPointerException below.
    ShapeView btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);
    if (btnSure == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnSure);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same lookup and failure pattern repeats for each remaining id; only the id and the
    // declared type change.
    TextView communicationTimeDesc = ViewBindings.findChildViewById(rootView, R.id.communicationTimeDesc);
    if (communicationTimeDesc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.communicationTimeDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView deviceModelDesc = ViewBindings.findChildViewById(rootView, R.id.deviceModelDesc);
    if (deviceModelDesc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.deviceModelDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView gpsNum = ViewBindings.findChildViewById(rootView, R.id.gpsNum);
    if (gpsNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gpsNum);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView gpsSignal = ViewBindings.findChildViewById(rootView, R.id.gpsSignal);
    if (gpsSignal == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gpsSignal);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View gpsSignalOval = ViewBindings.findChildViewById(rootView, R.id.gpsSignalOval);
    if (gpsSignalOval == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gpsSignalOval);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView iccid = ViewBindings.findChildViewById(rootView, R.id.iccid);
    if (iccid == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iccid);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView imei = ViewBindings.findChildViewById(rootView, R.id.imei);
    if (imei == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imei);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView locSetting = ViewBindings.findChildViewById(rootView, R.id.locSetting);
    if (locSetting == null) {
      String missingId = rootView.getResources().getResourceName(R.id.locSetting);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView network = ViewBindings.findChildViewById(rootView, R.id.network);
    if (network == null) {
      String missingId = rootView.getResources().getResourceName(R.id.network);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView networkNum = ViewBindings.findChildViewById(rootView, R.id.networkNum);
    if (networkNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.networkNum);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View networkOval = ViewBindings.findChildViewById(rootView, R.id.networkOval);
    if (networkOval == null) {
      String missingId = rootView.getResources().getResourceName(R.id.networkOval);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView power = ViewBindings.findChildViewById(rootView, R.id.power);
    if (power == null) {
      String missingId = rootView.getResources().getResourceName(R.id.power);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View powerOval = ViewBindings.findChildViewById(rootView, R.id.powerOval);
    if (powerOval == null) {
      String missingId = rootView.getResources().getResourceName(R.id.powerOval);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Last lookup; reaching the return below means all seventeen ids resolved.
    TextView remotePower = ViewBindings.findChildViewById(rootView, R.id.remotePower);
    if (remotePower == null) {
      String missingId = rootView.getResources().getResourceName(R.id.remotePower);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to RelativeLayout here, after all lookups, so a root of another type fails
    // only once every child id has been found.
    return new InspectDetailActivityBinding((RelativeLayout) rootView, acc, accOval, btnSure,
        communicationTimeDesc, deviceModelDesc, gpsNum, gpsSignal, gpsSignalOval, iccid, imei,
        locSetting, network, networkNum, networkOval, power, powerOval, remotePower);
  }
}
