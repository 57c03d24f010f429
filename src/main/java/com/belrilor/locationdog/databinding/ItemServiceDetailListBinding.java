/*
 * Maps the item_service_detail_list layout onto seven typed child fields plus its
 * LinearLayoutCompat root. Construction goes only through bind, which the inflate overloads call
 * after creating the tree. bind resolves each child in turn and throws as soon as one is missing,
 * so the only result it returns is a complete object.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class ItemServiceDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView containNum;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final ShapeView shapeView;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each is stored as is.
   */
  private ItemServiceDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView containNum, @NonNull LinearLayoutCompat itemLayout,
      @NonNull ImageView ivCheck, @NonNull TextView num, @NonNull TextView price,
      @NonNull TextView price2, @NonNull ShapeView shapeView) {
    this.rootView = rootView;
    this.containNum = containNum;
    this.itemLayout = itemLayout;
    this.ivCheck = ivCheck;
    this.num = num;
    this.price = price;
    this.price2 = price2;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is fixed so the method gets the new root; parent, when given, shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_service_detail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: containNum through num found but price missing leaves id = R.id.price, and price2
    // and shapeView are never searched.
    missingId: {
      id = R.id.containNum;
      TextView containNum = ViewBindings.findChildViewById(rootView, id);
      if (containNum == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.shapeView;
      // A view under this id that is not a ShapeView throws ClassCastException at this assignment
      // instead of reaching the break.
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      return new ItemServiceDetailListBinding((LinearLayoutCompat) rootView, containNum,
          itemLayout, ivCheck, num, price, price2, shapeView);
    }
    // Converts the failing id to its resource name, such as one ending in id/price, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
