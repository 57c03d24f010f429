/*
 * Exposes the order_detail_activity layout as seventeen typed view fields: eleven TextViews, three
 * ImageViews, two ShapeViews and one LinearLayout. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in alphabetical field order, and only after all lookups
 * succeed does it call the private constructor with the root and the seventeen views. If any
 * lookup fails, nothing is constructed and a NullPointerException names the first absent id. A
 * layout edit that drops or renames one of these ids therefore fails at bind time instead of on
 * later use.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class OrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain LinearLayout, while the root is LinearLayoutCompat. The layout's bottomLayout
   * element must be a LinearLayout or subclass, or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnImei;

  @NonNull
  public final ImageView btnOrderNo;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final ImageView btnUserCode;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView orderCommodityNum;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusDesc;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView retailTotalPrice;

  /**
   * retailTotalPrice and retailTotalPrice2 are distinct views with distinct ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final TextView retailTotalPrice2;

  @NonNull
  public final TextView retailUnitPrice;

  @NonNull
  public final ShapeView shapeBg;

  @NonNull
  public final TextView userCode;

  /**
   * Takes the root followed by the seventeen views in the same order bind resolves them. Adding or
   * removing a view means changing this parameter list, the field set and bind together, or the
   * positional arguments in bind shift onto the wrong fields.
   */
  private OrderDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnImei,
      @NonNull ImageView btnOrderNo, @NonNull ShapeView btnSure, @NonNull ImageView btnUserCode,
      @NonNull TextView createTime, @NonNull TextView imei, @NonNull TextView orderCommodityNum,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull TextView orderStatusDesc,
      @NonNull TextView packageDesc, @NonNull TextView retailTotalPrice,
      @NonNull TextView retailTotalPrice2, @NonNull TextView retailUnitPrice,
      @NonNull ShapeView shapeBg, @NonNull TextView userCode) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnImei = btnImei;
    this.btnOrderNo = btnOrderNo;
    this.btnSure = btnSure;
    this.btnUserCode = btnUserCode;
    this.createTime = createTime;
    this.imei = imei;
    this.orderCommodityNum = orderCommodityNum;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderStatusDesc = orderStatusDesc;
    this.packageDesc = packageDesc;
    this.retailTotalPrice = retailTotalPrice;
    this.retailTotalPrice2 = retailTotalPrice2;
    this.retailUnitPrice = retailUnitPrice;
    this.shapeBg = shapeBg;
    this.userCode = userCode;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

/**
 * Inflates detached, with no parent; the caller must add the returned root to a container or set
 * it as content.
 */
public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent with false gives the root that parent's layout params without attaching it.
  // Attachment, when requested, follows through addView, so parent must be non-null whenever
  // attachToParent is true.
  View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Performs up to seventeen findChildViewById searches in sequence. A missing id early in the
 * order, such as btnImei, breaks out before the remaining fifteen are looked up.
 */
public static OrderDetailActivityBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.bottomLayout;
    LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
    if (bottomLayout == null) {
      break missingId;
    }

    id = R.id.btnImei;
    ImageView btnImei = ViewBindings.findChildViewById(rootView, id);
    if (btnImei == null) {
      break missingId;
    }

    id = R.id.btnOrderNo;
    ImageView btnOrderNo = ViewBindings.findChildViewById(rootView, id);
    if (btnOrderNo == null) {
      break missingId;
    }

    id = R.id.btnSure;
    ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
    if (btnSure == null) {
      break missingId;
    }

    // btnImei, btnOrderNo and btnUserCode are all ImageViews; each is checked separately, so a
    // mismatch in any one stops the whole bind.
    id = R.id.btnUserCode;
    ImageView btnUserCode = ViewBindings.findChildViewById(rootView, id);
    if (btnUserCode == null) {
      break missingId;
    }

    id = R.id.createTime;
    TextView createTime = ViewBindings.findChildViewById(rootView, id);
    if (createTime == null) {
      break missingId;
    }

    id = R.id.imei;
    TextView imei = ViewBindings.findChildViewById(rootView, id);
    if (imei == null) {
      break missingId;
    }

    id = R.id.orderCommodityNum;
    TextView orderCommodityNum = ViewBindings.findChildViewById(rootView, id);
    if (orderCommodityNum == null) {
      break missingId;
    }

    id = R.id.orderNo;
    TextView orderNo = ViewBindings.findChildViewById(rootView, id);
    if (orderNo == null) {
      break missingId;
    }

    id = R.id.orderStatus;
    TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
    if (orderStatus == null) {
      break missingId;
    }

    id = R.id.orderStatusDesc;
    TextView orderStatusDesc = ViewBindings.findChildViewById(rootView, id);
    if (orderStatusDesc == null) {
      break missingId;
    }

    id = R.id.packageDesc;
    TextView packageDesc = ViewBindings.findChildViewById(rootView, id);
    if (packageDesc == null) {
      break missingId;
    }

    id = R.id.retailTotalPrice;
    TextView retailTotalPrice = ViewBindings.findChildViewById(rootView, id);
    if (retailTotalPrice == null) {
      break missingId;
    }

    id = R.id.retailTotalPrice2;
    TextView retailTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
    if (retailTotalPrice2 == null) {
      break missingId;
    }

    id = R.id.retailUnitPrice;
    TextView retailUnitPrice = ViewBindings.findChildViewById(rootView, id);
    if (retailUnitPrice == null) {
      break missingId;
    }

    // shapeBg is a ShapeView like btnSure, and the layout must declare it as that class or a
    // subclass for this assignment to succeed.
    id = R.id.shapeBg;
    ShapeView shapeBg = ViewBindings.findChildViewById(rootView, id);
    if (shapeBg == null) {
      break missingId;
    }

    id = R.id.userCode;
    TextView userCode = ViewBindings.findChildViewById(rootView, id);
    if (userCode == null) {
      break missingId;
    }

    // Reached only when all seventeen lookups returned non-null. The cast requires the root to be
    // a LinearLayoutCompat, or ClassCastException is thrown.
    return new OrderDetailActivityBinding((LinearLayoutCompat) rootView, bottomLayout, btnImei,
        btnOrderNo, btnSure, btnUserCode, createTime, imei, orderCommodityNum, orderNo, orderStatus,
        orderStatusDesc, packageDesc, retailTotalPrice, retailTotalPrice2, retailUnitPrice, shapeBg,
        userCode);
  }
  // With every view up to orderStatus present but orderStatusDesc missing, id holds
  // R.id.orderStatusDesc and the message ends in ":id/orderStatusDesc".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
