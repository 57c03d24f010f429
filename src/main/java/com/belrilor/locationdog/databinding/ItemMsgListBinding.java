/*
 * Gives typed access to the child views of the item_msg_list layout. The inflate overloads create
 * the view tree and pass it to bind, while bind can also wrap a tree inflated elsewhere. bind
 * looks up every required child in a fixed order and builds the object only once all of them are
 * present; otherwise it throws with the name of the first absent id. All fields refer into the
 * single tree that getRoot returns.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alarmAddress;

  @NonNull
  public final TextView alarmTypeDesc;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View ifRead;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has already passed its
   * null check.
   */
  private ItemMsgListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView alarmAddress,
      @NonNull TextView alarmTypeDesc, @NonNull TextView createTime,
      @NonNull AppCompatImageView icon, @NonNull View ifRead,
      @NonNull LinearLayoutCompat itemLayout, @NonNull RelativeLayout layoutHead) {
    this.rootView = rootView;
    this.alarmAddress = alarmAddress;
    this.alarmTypeDesc = alarmTypeDesc;
    this.createTime = createTime;
    this.icon = icon;
    this.ifRead = ifRead;
    this.itemLayout = itemLayout;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which is the view bind
    // needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: if alarmAddress and alarmTypeDesc are found but createTime is not, id holds
    // R.id.createTime at the break and no later lookup runs.
    missingId: {
      id = R.id.alarmAddress;
      TextView alarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddress == null) {
        break missingId;
      }

      id = R.id.alarmTypeDesc;
      TextView alarmTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeDesc == null) {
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

      id = R.id.ifRead;
      View ifRead = ViewBindings.findChildViewById(rootView, id);
      if (ifRead == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      return new ItemMsgListBinding((LinearLayoutCompat) rootView, alarmAddress, alarmTypeDesc,
          createTime, icon, ifRead, itemLayout, layoutHead);
    }
    // Turns the id into its full resource name, which ends in id/createTime for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
