/*
 * Wraps the flow_detail_activity view tree in an object with one public field per required view
 * and the LinearLayout root behind getRoot. The two inflate methods create the tree and pass it to
 * bind, which looks up ten IDs in alphabetical order, from btnSure to simNo. A binding is returned
 * only when all ten are found. The first gap throws a NullPointerException carrying that ID's
 * resource name, so the layout and these fields must change together.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;
import leifu.shapelibrary.ShapeView;

/**
 * Binding for flow_detail_activity: the device header, the SIM number, the plan's start and end
 * dates, the used-time bar with the days left, and the renew button.
 */
public final class FlowDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  /**
   * progress and seekBg are separate views, a ProgressBar and a RelativeLayout, and bind checks
   * each one on its own.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout seekBg;

  @NonNull
  public final TextView serviceStartTime;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView simNo;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views, so every field
   * is set once and is never null.
   */
  private FlowDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnSure, @NonNull TextView day, @NonNull ImageView deviceAvatarUrl, @NonNull TextView deviceName, @NonNull TextView imei, @NonNull ProgressBar progress, @NonNull RelativeLayout seekBg, @NonNull TextView serviceStartTime, @NonNull TextView serviceTime, @NonNull TextView simNo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.day = day;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.imei = imei;
    this.progress = progress;
    this.seekBg = seekBg;
    this.serviceStartTime = serviceStartTime;
    this.serviceTime = serviceTime;
    this.simNo = simNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, the root is neither attached nor given
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller asked, so inflate returns the
    // layout's own root for bind to search; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.flow_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDetailActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing ID when control leaves the labeled block
    // early.
    int id;
    missingId: {
      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.deviceAvatarUrl;
      ImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekBg;
      // The generic lookup is cast to RelativeLayout on assignment; if the layout declares seekBg
      // as another class, this line throws ClassCastException instead of reporting a missing ID.
      RelativeLayout seekBg = ViewBindings.findChildViewById(rootView, id);
      if (seekBg == null) {
        break missingId;
      }

      id = R.id.serviceStartTime;
      TextView serviceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceStartTime == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.simNo;
      TextView simNo = ViewBindings.findChildViewById(rootView, id);
      if (simNo == null) {
        break missingId;
      }

      return new FlowDetailActivityBinding((LinearLayout) rootView, btnSure, day, deviceAvatarUrl, deviceName, imei, progress, seekBg, serviceStartTime, serviceTime, simNo);
    }
    // Example: with btnSure through serviceStartTime present and serviceTime absent, the message
    // names serviceTime and simNo is never checked; getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
