/*
 * Holds typed references to the views of the compass_fragment layout under a FrameLayout root,
 * including a Banner, an ImageView ivCompass and five LinearLayoutCompat command buttons. It
 * mirrors CompassFragment1Binding, except that it binds a Banner in place of the ViewPager2 and
 * indicatorLayout pair and types ivCompass as ImageView. bind checks fifteen child ids in a fixed
 * order, wraps includedEmpty in its own LayoutEmptyViewBinding, and constructs the instance only
 * when every lookup succeeded.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arcsoft.commonbase.databinding.LayoutEmptyViewBinding;
import com.belrilor.locationdog.R;
import com.youth.banner.Banner;

public final class CompassFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnCmdAlarmDog;

  @NonNull
  public final LinearLayoutCompat btnCmdElectric;

  @NonNull
  public final LinearLayoutCompat btnCmdRing;

  @NonNull
  public final LinearLayoutCompat btnCmdVibrate;

  @NonNull
  public final LinearLayoutCompat btnCmdVoiceDog;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * Holds the nested binding created from the included layout's root, not that view.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView tvDegrees;

  private CompassFragmentBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull ImageView btnBack,
      @NonNull LinearLayoutCompat btnCmdAlarmDog, @NonNull LinearLayoutCompat btnCmdElectric,
      @NonNull LinearLayoutCompat btnCmdRing, @NonNull LinearLayoutCompat btnCmdVibrate,
      @NonNull LinearLayoutCompat btnCmdVoiceDog, @NonNull TextView deviceName,
      @NonNull LinearLayout headLayout, @NonNull LayoutEmptyViewBinding includedEmpty,
      @NonNull ImageView ivCompass, @NonNull ImageView ivHead, @NonNull TextView km,
      @NonNull TextView tvDegrees) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnCmdAlarmDog = btnCmdAlarmDog;
    this.btnCmdElectric = btnCmdElectric;
    this.btnCmdRing = btnCmdRing;
    this.btnCmdVibrate = btnCmdVibrate;
    this.btnCmdVoiceDog = btnCmdVoiceDog;
    this.deviceName = deviceName;
    this.headLayout = headLayout;
    this.includedEmpty = includedEmpty;
    this.ivCompass = ivCompass;
    this.ivHead = ivHead;
    this.km = km;
    this.tvDegrees = tvDegrees;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, and bind must
    // receive that root; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.compass_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // banner is the first lookup, so a layout lacking it fails on banner before any other id is
    // examined; likewise, with km and tvDegrees both absent, only km is reported.
    missingId: {
      id = R.id.banner;
      // The generic lookup casts to Banner on assignment, so a view with this id but of another
      // class throws ClassCastException rather than the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCmdAlarmDog;
      LinearLayoutCompat btnCmdAlarmDog = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdAlarmDog == null) {
        break missingId;
      }

      id = R.id.btnCmdElectric;
      LinearLayoutCompat btnCmdElectric = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdElectric == null) {
        break missingId;
      }

      id = R.id.btnCmdRing;
      LinearLayoutCompat btnCmdRing = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdRing == null) {
        break missingId;
      }

      id = R.id.btnCmdVibrate;
      LinearLayoutCompat btnCmdVibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdVibrate == null) {
        break missingId;
      }

      id = R.id.btnCmdVoiceDog;
      LinearLayoutCompat btnCmdVoiceDog = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdVoiceDog == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.includedEmpty;
      // Kept as a plain View because it only feeds the nested bind below; a null breaks with id
      // still set to includedEmpty.
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // Resolves the included layout's own children; it runs before ivCompass is looked up, so
      // anything it raises comes ahead of later missing views in this list.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.tvDegrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      // Only reached after all fifteen checks pass; the cast needs a FrameLayout root, and the
      // nested binding, not the raw include view, fills includedEmpty.
      return new CompassFragmentBinding((FrameLayout) rootView, banner, bottomLayout, btnBack,
          btnCmdAlarmDog, btnCmdElectric, btnCmdRing, btnCmdVibrate, btnCmdVoiceDog, deviceName,
          headLayout, binding_includedEmpty, ivCompass, ivHead, km, tvDegrees);
    }
    // The id held at the break becomes a package:type/entry name, so the message ends in, for
    // example, id/km rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
