/*
 * Holds the views of the pop_map_select layout in typed fields. inflate builds that layout and
 * hands its root to bind. bind looks up eight children by id in a fixed order: three ImageViews,
 * two LinearLayouts, a FrameLayout and two ShapeViews. It builds the instance only when each one
 * is present, and the final fields keep pointing at the views found then.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class PopMapSelectBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to LinearLayout, so a layout with another top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnStander;

  @NonNull
  public final LinearLayout btnWeiXing;

  /**
   * Bound from id iv_select, while ivSelect2 comes from the separate id iv_select2. Field names
   * drop the underscore, but the lookups use the ids as written.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeView shapeView2;

  /**
   * Private, so bind is the only way to get an instance. bind calls this only after every lookup
   * has succeeded.
   */
  private PopMapSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnStander, @NonNull LinearLayout btnWeiXing,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2, @NonNull FrameLayout layout,
      @NonNull ShapeView shapeView, @NonNull ShapeView shapeView2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStander = btnStander;
    this.btnWeiXing = btnWeiXing;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.layout = layout;
    this.shapeView = shapeView;
    this.shapeView2 = shapeView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.pop_map_select, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id. The return at the
    // end of the block runs only if none broke out.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStander;
      LinearLayout btnStander = ViewBindings.findChildViewById(rootView, id);
      if (btnStander == null) {
        break missingId;
      }

      id = R.id.btnWeiXing;
      LinearLayout btnWeiXing = ViewBindings.findChildViewById(rootView, id);
      if (btnWeiXing == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.shapeView2;
      ShapeView shapeView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeView2 == null) {
        break missingId;
      }

      return new PopMapSelectBinding((LinearLayout) rootView, btnClose, btnStander, btnWeiXing,
          ivSelect, ivSelect2, layout, shapeView, shapeView2);
    }
    // If btnClose and btnStander are found but btnWeiXing is not, id is R.id.btnWeiXing here. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
