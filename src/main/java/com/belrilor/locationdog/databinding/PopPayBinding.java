/*
 * Holds the views of the pop_pay layout in typed fields. inflate builds that layout and passes its
 * root to bind. bind looks up eight children by id: two LinearLayoutCompat views, three
 * AppCompatImageViews, a ShapeView and two TextViews. It creates the binding only when all eight
 * are found, checking them in constructor-argument order.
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

public final class PopPayBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to androidx LinearLayoutCompat, so a plain
   * LinearLayout as the layout's top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAlipay;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final LinearLayoutCompat btnWechat;

  @NonNull
  public final AppCompatImageView ivCheckAlipay;

  @NonNull
  public final AppCompatImageView ivCheckWechat;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PopPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAlipay, @NonNull AppCompatImageView btnClose,
      @NonNull ShapeView btnSure, @NonNull LinearLayoutCompat btnWechat,
      @NonNull AppCompatImageView ivCheckAlipay, @NonNull AppCompatImageView ivCheckWechat,
      @NonNull TextView price, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.btnWechat = btnWechat;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWechat = ivCheckWechat;
    this.price = price;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root and not the parent. parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was missing.
    missingId: {
      id = R.id.btnAlipay;
      LinearLayoutCompat btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      LinearLayoutCompat btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.ivCheckAlipay;
      AppCompatImageView ivCheckAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAlipay == null) {
        break missingId;
      }

      id = R.id.ivCheckWechat;
      AppCompatImageView ivCheckWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWechat == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new PopPayBinding((LinearLayoutCompat) rootView, btnAlipay, btnClose, btnSure,
          btnWechat, ivCheckAlipay, ivCheckWechat, price, tvTime);
    }
    // If the first six views are found but price is not, id is R.id.price. The exception message
    // then carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
