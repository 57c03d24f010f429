/*
 * Binds the item_order_list layout to a set of typed view fields. Callers inflate through the two
 * inflate overloads or hand an existing tree to bind; either way, bind does the lookups and either
 * returns a complete object or throws. The eight child lookups share one id variable, which holds
 * the id being checked, so the failure path can name the view that stopped the chain.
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

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnPay;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imei;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView orderEditAmount;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView packageContent;

  /**
   * Stores the root and eight children unchanged; validation has already happened in bind.
   */
  private ItemOrderListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeView btnPay,
      @NonNull TextView createTime, @NonNull TextView deviceName, @NonNull TextView imei,
      @NonNull LinearLayoutCompat itemLayout, @NonNull TextView orderEditAmount,
      @NonNull TextView orderStatus, @NonNull TextView packageContent) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.createTime = createTime;
    this.deviceName = deviceName;
    this.imei = imei;
    this.itemLayout = itemLayout;
    this.orderEditAmount = orderEditAmount;
    this.orderStatus = orderStatus;
    this.packageContent = packageContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, not parent; parent
    // is passed only so matching layout params are created.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: if btnPay through imei resolve but itemLayout is absent, id equals R.id.itemLayout
    // when the block is left, and orderEditAmount onward are never searched.
    missingId: {
      id = R.id.btnPay;
      ShapeView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imei;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on the
      // root itself is not matched.
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.orderEditAmount;
      TextView orderEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderEditAmount == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.packageContent;
      TextView packageContent = ViewBindings.findChildViewById(rootView, id);
      if (packageContent == null) {
        break missingId;
      }

      return new ItemOrderListBinding((LinearLayoutCompat) rootView, btnPay, createTime, deviceName,
          imei, itemLayout, orderEditAmount, orderStatus, packageContent);
    }
    // getResourceName yields the full name, such as package:id/itemLayout, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
