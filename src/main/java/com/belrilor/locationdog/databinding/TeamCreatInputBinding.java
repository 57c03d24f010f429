/*
 * Binds the team_creat_input layout to typed fields: a LinearLayout root holding a ShapeView, a
 * VerificationCodeView, two TextViews, a plain View and a RecyclerView. Both inflate overloads
 * build the tree and hand it to bind. bind looks up each id in turn and returns a complete
 * binding, or throws with the first unresolved id, so no field is null on an instance that exists.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class TeamCreatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView desc;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private TeamCreatInputBinding(@NonNull LinearLayout rootView, @NonNull ShapeView btnSure,
      @NonNull VerificationCodeView codeView, @NonNull TextView desc, @NonNull View div,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.codeView = codeView;
    this.desc = desc;
    this.div = div;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamCreatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCreatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching manually gives the root layout params suited to the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_creat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCreatInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. codeView,
    // for example, can only be reported once btnSure has already been found.
    missingId: {
      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.codeView;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other type.
      return new TeamCreatInputBinding((LinearLayout) rootView, btnSure, codeView, desc, div,
          recyclerView, tvNum);
    }
    // Reached only by a break from the block above; the resource name replaces the raw integer in
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
