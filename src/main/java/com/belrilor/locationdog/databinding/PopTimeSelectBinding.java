/*
 * Wraps the pop_time_select layout in an object whose final fields point at three WheelView
 * controls, two TextViews named btnClose and btnSure, and three TextView tabs each paired with a
 * ShapeView. Both inflate overloads end in bind, and an already inflated view can also be passed
 * to bind directly. bind looks up every child by id and only then calls the private constructor,
 * so every field of a returned instance is non-null. getRoot hands back the layout's root as a
 * LinearLayoutCompat.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

/**
 * An instance exists only after all eleven child views were found. It has no setters, so a binding
 * stays tied to the view tree it was built from.
 */
public final class PopTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView noTime;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final ShapeView tab1Line;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ShapeView tab2Line;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final ShapeView tab3Line;

  private PopTimeSelectBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnClose,
      @NonNull TextView btnSure, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView noTime, @NonNull TextView tab1, @NonNull ShapeView tab1Line,
      @NonNull TextView tab2, @NonNull ShapeView tab2Line, @NonNull TextView tab3,
      @NonNull ShapeView tab3Line) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.hour = hour;
    this.min = min;
    this.noTime = noTime;
    this.tab1 = tab1;
    this.tab1Line = tab1Line;
    this.tab2 = tab2;
    this.tab2Line = tab2Line;
    this.tab3 = tab3;
    this.tab3Line = tab3Line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it, and attachment is
    // always false here. Attaching through addView below keeps root pointing at the layout's own
    // root, whereas inflate with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.pop_time_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first view not found breaks out of this block,
    // skipping the rest. For example, if btnClose is found but btnSure is not, id still equals
    // R.id.btnSure when control reaches the throw.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.noTime;
      WheelView noTime = ViewBindings.findChildViewById(rootView, id);
      if (noTime == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1Line;
      ShapeView tab1Line = ViewBindings.findChildViewById(rootView, id);
      if (tab1Line == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2Line;
      ShapeView tab2Line = ViewBindings.findChildViewById(rootView, id);
      if (tab2Line == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3Line;
      ShapeView tab3Line = ViewBindings.findChildViewById(rootView, id);
      if (tab3Line == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayoutCompat; a root of another
      // type fails here with a ClassCastException.
      return new PopTimeSelectBinding((LinearLayoutCompat) rootView, btnClose, btnSure, hour, min,
          noTime, tab1, tab1Line, tab2, tab2Line, tab3, tab3Line);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
