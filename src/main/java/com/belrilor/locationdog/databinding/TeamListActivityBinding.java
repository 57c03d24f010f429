/*
 * Binds the team_list_activity layout: a LinearLayoutCompat root holding a LinearLayout, an
 * AppCompatImageView, a TextView, a RecyclerView and a SmartRefreshLayout. bind resolves these
 * five ids in order and returns a binding only when all exist; otherwise it throws with the name
 * of the first one missing. Both inflate overloads funnel into bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrilor.locationdog.R;

public final class TeamListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final TextView btnDelete;

  /**
   * The field name and its layout id are spelled differently; bind pairs them, so renaming either
   * side means updating that lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; only bind calls it, with all five views already confirmed non-null.
   */
  private TeamListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnAdd,
      @NonNull TextView btnDelete, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, since attachToRoot is false;
    // attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each of the five lookups, so after a break it names the view that failed,
    // checked in the order bottomLayout, btnAdd, btnDelete, recycler_view, smartRefreshLayout.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This is the underscore id; a layout that defines only a camel-case recyclerView id fails
      // this lookup and reports recycler_view as missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // children were found.
      return new TeamListActivityBinding((LinearLayoutCompat) rootView, bottomLayout, btnAdd,
          btnDelete, recyclerView, smartRefreshLayout);
    }
    // Reached only by a break; the resource name of the stored id goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
