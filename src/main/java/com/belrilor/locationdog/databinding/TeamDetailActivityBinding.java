/*
 * Gives typed access to the team_detail_activity layout: an AppCompatImageView, a ShapeView and
 * two RecyclerViews under a LinearLayoutCompat root. Construction always runs through bind into
 * the private constructor. bind returns only after all four ids resolve, and otherwise throws
 * naming the first one missing.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class TeamDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list with its own id, separate from recyclerView. It is resolved last, so its absence
   * is reported only when the other three views exist.
   */
  @NonNull
  public final RecyclerView recyclerViewH;

  /**
   * Private; every argument has already been checked for null by bind.
   */
  private TeamDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull ShapeView btnSure,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewH) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
    this.recyclerViewH = recyclerViewH;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater is told not to attach; attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.team_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run btnEdit, btnSure, recyclerView, then recyclerViewH. id always holds the id being
    // checked, and that is what the error reports after a break.
    missingId: {
      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewH;
      RecyclerView recyclerViewH = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewH == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new TeamDetailActivityBinding((LinearLayoutCompat) rootView, btnEdit, btnSure,
          recyclerView, recyclerViewH);
    }
    // Reached only by a break; the message names the missing id by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
