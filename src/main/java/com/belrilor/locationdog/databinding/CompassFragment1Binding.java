/*
 * Holds typed references to the views of the compass_fragment1 layout under a FrameLayout root.
 * These include a CompassView, a ViewPager2 with its indicatorLayout, and five LinearLayoutCompat
 * command buttons. Inflation produces the root, bind resolves sixteen child ids in a fixed order,
 * and the private constructor runs only after all of them are found. The includedEmpty child is
 * not stored as a view but wrapped in its own LayoutEmptyViewBinding, so callers reach its
 * children through that nested binding. The first absent id ends binding with a
 * NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.arcsoft.commonbase.databinding.LayoutEmptyViewBinding;
import com.belrilor.locationdog.R;
import com.belrilor.locationdog.view.compass.CompassView;

public final class CompassFragment1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
   * Holds the nested binding built from the included layout's root view rather than the view
   * itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Typed as CompassView here, while CompassFragmentBinding declares its ivCompass as an
   * ImageView.
   */
  @NonNull
  public final CompassView ivCompass;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final ViewPager2 viewPager;

  private CompassFragment1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull ImageView btnBack,
      @NonNull LinearLayoutCompat btnCmdAlarmDog, @NonNull LinearLayoutCompat btnCmdElectric,
      @NonNull LinearLayoutCompat btnCmdRing, @NonNull LinearLayoutCompat btnCmdVibrate,
      @NonNull LinearLayoutCompat btnCmdVoiceDog, @NonNull TextView deviceName,
      @NonNull LinearLayout headLayout, @NonNull LayoutEmptyViewBinding includedEmpty,
      @NonNull LinearLayout indicatorLayout, @NonNull CompassView ivCompass,
      @NonNull ImageView ivHead, @NonNull TextView km, @NonNull TextView tvDegrees,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
    this.indicatorLayout = indicatorLayout;
    this.ivCompass = ivCompass;
    this.ivHead = ivHead;
    this.km = km;
    this.tvDegrees = tvDegrees;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which bind
    // needs; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.compass_fragment1, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassFragment1Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in this order and break at the first null, so if both deviceName and viewPager
    // are absent, the message names deviceName and the remaining lookups are skipped.
    missingId: {
      id = R.id.bottomLayout;
      // The generic result is cast to LinearLayoutCompat on assignment; a view with this id but of
      // another class throws ClassCastException, not the missing-view error.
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
      // Fetched as a plain View since it is only passed on to the nested bind; a null still breaks
      // with id set to includedEmpty.
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own children, and it runs before
      // indicatorLayout is checked, so anything it raises surfaces ahead of any later missing view
      // in this list.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      CompassView ivCompass = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the alphabetical lookup
      // order above; binding_includedEmpty, not the raw view, fills includedEmpty.
      return new CompassFragment1Binding((FrameLayout) rootView, bottomLayout, btnBack,
          btnCmdAlarmDog, btnCmdElectric, btnCmdRing, btnCmdVibrate, btnCmdVoiceDog, deviceName,
          headLayout, binding_includedEmpty, indicatorLayout, ivCompass, ivHead, km, tvDegrees,
          viewPager);
    }
    // getResourceName converts the id saved at the break into its package:type/entry name, so the
    // message names the view, for example ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
