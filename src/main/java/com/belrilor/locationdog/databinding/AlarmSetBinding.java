/*
 * Holds typed references to the views of the alarm_set layout, so screens can read and change the
 * alarm settings without calling findViewById. inflate creates the tree and delegates to bind.
 * bind checks appAlarm, ifAlarm and vibrateAlarm in that order and builds the binding only when
 * all three are present; otherwise it throws with the missing ID's resource name.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.widgets.SwitchButton;
import com.belrilor.locationdog.R;

/**
 * Binding for alarm_set: the notification switch and the app-alarm and vibration toggles.
 */
public final class AlarmSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appAlarm;

  /**
   * Typed as SwitchButton, so the layout must declare that class under this ID; a view of a
   * different class fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final SwitchButton ifAlarm;

  @NonNull
  public final ImageView vibrateAlarm;

  private AlarmSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView appAlarm, @NonNull SwitchButton ifAlarm, @NonNull ImageView vibrateAlarm) {
    this.rootView = rootView;
    this.appAlarm = appAlarm;
    this.ifAlarm = ifAlarm;
    this.vibrateAlarm = vibrateAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appAlarm;
      ImageView appAlarm = ViewBindings.findChildViewById(rootView, id);
      if (appAlarm == null) {
        break missingId;
      }

      id = R.id.ifAlarm;
      SwitchButton ifAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ifAlarm == null) {
        break missingId;
      }

      id = R.id.vibrateAlarm;
      ImageView vibrateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (vibrateAlarm == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; calling bind on any other
      // root type throws ClassCastException here, even when all three children were found.
      return new AlarmSetBinding((LinearLayout) rootView, appAlarm, ifAlarm, vibrateAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
