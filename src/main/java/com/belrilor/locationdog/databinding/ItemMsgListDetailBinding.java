/*
 * Holds typed references to the views of the item_msg_list_detail layout. Inflation and binding
 * are split: inflate builds the tree and delegates to bind, and bind alone finds and checks the
 * children. Lookups run in declaration order, so when several views are absent the exception
 * reports the earliest one. Once built, the object adds nothing beyond the references it found.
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

public final class ItemMsgListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alarmAddress;

  @NonNull
  public final ShapeView btnAccept;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView title;

  private ItemMsgListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView alarmAddress, @NonNull ShapeView btnAccept, @NonNull TextView createTime,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat itemLayout,
      @NonNull TextView shareStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.alarmAddress = alarmAddress;
    this.btnAccept = btnAccept;
    this.createTime = createTime;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.shareStatus = shareStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: there is no parent and nothing is attached, so the
    // root's layout_* attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflating with true would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_msg_list_detail, parent, false);
    if (attachToParent) {
      // Added by hand so the caller's attach choice is honoured while root stays the inflated
      // layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.alarmAddress;
      TextView alarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddress == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      // If the view under btnAccept is not a ShapeView, this assignment fails with
      // ClassCastException rather than breaking out.
      ShapeView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.shareStatus;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayoutCompat
      // fails the cast.
      return new ItemMsgListDetailBinding((LinearLayoutCompat) rootView, alarmAddress, btnAccept,
          createTime, icon, itemLayout, shareStatus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
