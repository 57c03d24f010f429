/*
 * Holds typed references to the views of the choice_dog_activity layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves fourteen child ids in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each public field is non-null once an instance
 * exists. A missing child stops binding with a NullPointerException that names the first absent
 * id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class ChoiceDogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final AppCompatImageView rb1;

  @NonNull
  public final AppCompatImageView rb2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDog;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvAll;

  private ChoiceDogActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnEndTime,
      @NonNull LinearLayout btnStartTime, @NonNull ShapeView btnSure, @NonNull TextView endTime,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull AppCompatImageView rb1,
      @NonNull AppCompatImageView rb2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvDog, @NonNull TextView startTime, @NonNull LinearLayout timeLayout,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.btnSure = btnSure;
    this.endTime = endTime;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recyclerView = recyclerView;
    this.rvDog = rvDog;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
    this.tvAll = tvAll;
  }

  /**
   * Overrides the View return type of ViewBinding with the concrete LinearLayoutCompat that bind
   * cast the root to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent rather
    // than the inflated view, and bind would then search the wrong root; parent still supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.choice_dog_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDogActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Each step sets id before its lookup and breaks on null, so views are checked in this order
    // and only the first absent one is reported; with btnSure and tvAll both absent, the error
    // names btnSure and tvAll is never searched for.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of the
      // missing-view error.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatImageView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatImageView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDog;
      RecyclerView rvDog = ViewBindings.findChildViewById(rootView, id);
      if (rvDog == null) {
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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root
      // element to be a LinearLayoutCompat.
      return new ChoiceDogActivityBinding((LinearLayoutCompat) rootView, bottomLayout, btnEndTime,
          btnStartTime, btnSure, endTime, ll1, ll2, rb1, rb2, recyclerView, rvDog, startTime,
          timeLayout, tvAll);
    }
    // getResourceName turns the numeric id saved at the break into its package:type/entry form, so
    // the message ends in something like id/btnSure rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
