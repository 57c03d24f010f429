/*
 * Binds the views of the my_fragment layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.my_fragment and
 * passes its root to bind. bind resolves seventeen child views by id, wraps the included
 * empty-state view in its own binding, and builds the holder, whose getRoot returns the
 * FrameLayout that contains them all. The lookups run in a fixed order and stop at the first
 * absent id, which is reported by resource name in a NullPointerException. The constructor is
 * private and only bind calls it, after every check has passed, so a returned instance always has
 * every field non-null.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.databinding.LayoutEmptyViewBinding;
import com.belrilor.locationdog.R;

/**
 * Only holds references to the views. All public fields are final, so each keeps pointing at the
 * same view for the life of the binding.
 */
public final class MyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAlarmSet;

  @NonNull
  public final LinearLayoutCompat btnDeviceAdd;

  @NonNull
  public final LinearLayoutCompat btnDeviceList;

  @NonNull
  public final LinearLayoutCompat btnDeviceShare;

  @NonNull
  public final LinearLayoutCompat btnDogFiles;

  @NonNull
  public final LinearLayoutCompat btnFenceManage;

  @NonNull
  public final LinearLayoutCompat btnHelp;

  @NonNull
  public final LinearLayoutCompat btnMark;

  @NonNull
  public final LinearLayoutCompat btnMyOrder;

  @NonNull
  public final LinearLayoutCompat btnOffLineMap;

  /**
   * Typed as TextView, unlike the other btn fields, which are LinearLayoutCompat; bind looks it up
   * with that type.
   */
  @NonNull
  public final TextView btnSet;

  @NonNull
  public final LinearLayoutCompat btnTeamList;

  /**
   * Holds a nested binding built from the included view rather than the raw view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private MyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat btnAlarmSet, @NonNull LinearLayoutCompat btnDeviceAdd,
      @NonNull LinearLayoutCompat btnDeviceList, @NonNull LinearLayoutCompat btnDeviceShare,
      @NonNull LinearLayoutCompat btnDogFiles, @NonNull LinearLayoutCompat btnFenceManage,
      @NonNull LinearLayoutCompat btnHelp, @NonNull LinearLayoutCompat btnMark,
      @NonNull LinearLayoutCompat btnMyOrder, @NonNull LinearLayoutCompat btnOffLineMap,
      @NonNull TextView btnSet, @NonNull LinearLayoutCompat btnTeamList,
      @NonNull LayoutEmptyViewBinding includedEmpty, @NonNull ImageView ivHead,
      @NonNull LinearLayoutCompat layoutPhone, @NonNull TextView tvNickName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnAlarmSet = btnAlarmSet;
    this.btnDeviceAdd = btnDeviceAdd;
    this.btnDeviceList = btnDeviceList;
    this.btnDeviceShare = btnDeviceShare;
    this.btnDogFiles = btnDogFiles;
    this.btnFenceManage = btnFenceManage;
    this.btnHelp = btnHelp;
    this.btnMark = btnMark;
    this.btnMyOrder = btnMyOrder;
    this.btnOffLineMap = btnOffLineMap;
    this.btnSet = btnSet;
    this.btnTeamList = btnTeamList;
    this.includedEmpty = includedEmpty;
    this.ivHead = ivHead;
    this.layoutPhone = layoutPhone;
    this.tvNickName = tvNickName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets matching LayoutParams, but always passes false for attaching.
    // Attaching is done explicitly below, so bind receives the inflated root and not the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAlarmSet;
      // findChildViewById searches within rootView's children; a null result means no view with
      // this id exists under the root.
      LinearLayoutCompat btnAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmSet == null) {
        break missingId;
      }

      id = R.id.btnDeviceAdd;
      LinearLayoutCompat btnDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceAdd == null) {
        break missingId;
      }

      id = R.id.btnDeviceList;
      LinearLayoutCompat btnDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceList == null) {
        break missingId;
      }

      id = R.id.btnDeviceShare;
      LinearLayoutCompat btnDeviceShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceShare == null) {
        break missingId;
      }

      id = R.id.btnDogFiles;
      LinearLayoutCompat btnDogFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnDogFiles == null) {
        break missingId;
      }

      id = R.id.btnFenceManage;
      LinearLayoutCompat btnFenceManage = ViewBindings.findChildViewById(rootView, id);
      if (btnFenceManage == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      LinearLayoutCompat btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnMark;
      LinearLayoutCompat btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btnMyOrder;
      LinearLayoutCompat btnMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.btnOffLineMap;
      LinearLayoutCompat btnOffLineMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOffLineMap == null) {
        break missingId;
      }

      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnTeamList;
      LinearLayoutCompat btnTeamList = ViewBindings.findChildViewById(rootView, id);
      if (btnTeamList == null) {
        break missingId;
      }

      id = R.id.includedEmpty;
      // Fetched as a plain View because only its presence is checked here; turning it into typed
      // fields is left to LayoutEmptyViewBinding.bind.
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method before ivHead and the later views
      // are looked up.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayoutCompat layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new MyFragmentBinding((FrameLayout) rootView, btnAlarmSet, btnDeviceAdd, btnDeviceList,
          btnDeviceShare, btnDogFiles, btnFenceManage, btnHelp, btnMark, btnMyOrder, btnOffLineMap,
          btnSet, btnTeamList, binding_includedEmpty, ivHead, layoutPhone, tvNickName, tvSubTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed, and getResourceName gives
    // it in package:type/name form. For example, a missing btnHelp yields a message ending in
    // com.belrilor.locationdog:id/btnHelp. If an earlier view in the order were also missing, that
    // earlier view would be named instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it can expose the next missing view on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
