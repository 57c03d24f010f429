/*
 * Holds the views of the pop_time_choice layout in typed fields. inflate builds that layout and
 * passes its root to bind. bind looks up eight children by id: three LinearLayouts, a ShapeView,
 * three TextViews and a RecyclerView. It creates the binding only when every one is found,
 * checking them in constructor-argument order.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class PopTimeChoiceBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to androidx LinearLayoutCompat, so a plain
   * LinearLayout as the top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only source of instances. bind calls this only after every lookup
   * returned non-null.
   */
  private PopTimeChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnEndTime, @NonNull LinearLayout btnStartTime,
      @NonNull ShapeView btnSure, @NonNull TextView endTime, @NonNull RecyclerView recyclerView,
      @NonNull TextView startTime, @NonNull LinearLayout timeLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.btnSure = btnSure;
    this.endTime = endTime;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root and not the parent. parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_time_choice, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing.
    // Later ids are not checked.
    missingId: {
      id = R.id.btnEndTime;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out.
      return new PopTimeChoiceBinding((LinearLayoutCompat) rootView, btnEndTime, btnStartTime,
          btnSure, endTime, recyclerView, startTime, timeLayout, tvCancel);
    }
    // If the first four views are found but the RecyclerView is not, id is R.id.recyclerView. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
