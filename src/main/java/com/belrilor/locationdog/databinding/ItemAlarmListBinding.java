/*
 * Wraps the item_alarm_list layout so callers reach its child views without searching the tree
 * each time. inflate creates the view tree under an optional parent and passes its LinearLayout
 * root to bind, which finds six child views by id, three TextViews, two AppCompatImageViews and a
 * LinearLayoutCompat, and stores them in final fields. A missing id throws a NullPointerException
 * that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivChoice;

  /**
   * A nested LinearLayoutCompat with id layout, distinct from the LinearLayout root, because
   * findChildViewById never returns rootView itself.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView title;

  private ItemAlarmListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView description, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivChoice, @NonNull LinearLayoutCompat layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.description = description;
    this.icon = icon;
    this.ivChoice = ivChoice;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes without a container to
    // build layout params from, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false leaves attaching to the
    // addView call, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // Ids are resolved in the order of the fields; the first that is absent throws, naming its
    // resource, e.g. com.belrilor.locationdog:id/btnEdit.
    TextView btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
    if (btnEdit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnEdit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(R.id.description);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view found for icon must be an AppCompatImageView or subclass; otherwise the assignment
    // throws ClassCastException.
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatImageView ivChoice = ViewBindings.findChildViewById(rootView, R.id.ivChoice);
    if (ivChoice == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivChoice);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, R.id.layout);
    if (layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes last, after every child id has resolved.
    return new ItemAlarmListBinding((LinearLayout) rootView, btnEdit, description, icon, ivChoice,
        layout, title);
  }
}
