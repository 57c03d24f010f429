/*
 * Gives typed access to the five child views of the item_service layout, rooted in a
 * LinearLayoutCompat. The inflate overloads produce the view tree and always pass it through bind,
 * so both entry points share one validation path. bind checks the children in a fixed order and
 * either returns a finished object or throws with the name of the first view not found.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnBuy;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Only bind calls this, so each argument is known to be non-null.
   */
  private ItemServiceBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeView btnBuy,
      @NonNull TextView commodityName, @NonNull TextView description,
      @NonNull LinearLayoutCompat itemLayout, @NonNull AppCompatImageView ivHead) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.commodityName = commodityName;
    this.description = description;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated item, not parent, so bind searches the item's own
    // children.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: btnBuy and commodityName present but description absent gives id = R.id.description
    // at the break and skips itemLayout and ivHead.
    missingId: {
      id = R.id.btnBuy;
      ShapeView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.commodityName;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemServiceBinding((LinearLayoutCompat) rootView, btnBuy, commodityName,
          description, itemLayout, ivHead);
    }
    // The name lookup makes the message read like package:id/description for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
