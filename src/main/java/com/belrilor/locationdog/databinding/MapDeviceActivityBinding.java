/*
 * Gives the screen's code typed, final references to the views of the map_device_activity layout,
 * whose root is a CoordinatorLayout, so each view is looked up once instead of on every use. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required view
 * by id in a fixed order and hands them all to the private constructor, which only stores them. If
 * any id is absent, bind stops at the first one and throws a NullPointerException naming it, so no
 * instance ever holds a null field. Instances can only be obtained through these static factories.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.arcsoft.commonbase.widgets.SwitchButton;
import com.belrilor.locationdog.R;

/**
 * Implements ViewBinding, so code that works with any binding can call getRoot() to get the view
 * to pass to setContentView or to add to a container.
 */
public final class MapDeviceActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object as the public
   * coordinatorLayout field, because bind passes the cast root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomLayoutShow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnCmdAlarmDog;

  @NonNull
  public final LinearLayout btnCmdElectric;

  @NonNull
  public final LinearLayout btnCmdRing;

  @NonNull
  public final LinearLayout btnCmdVibrate;

  @NonNull
  public final LinearLayout btnCmdVoiceDog;

  @NonNull
  public final LinearLayout btnDeviceGuiJi;

  @NonNull
  public final LinearLayout btnDeviceService;

  @NonNull
  public final LinearLayout btnDeviceSet;

  @NonNull
  public final LinearLayout btnFence;

  @NonNull
  public final TextView btnFenceText;

  @NonNull
  public final LinearLayoutCompat btnLeftView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnLoopChange;

  @NonNull
  public final LinearLayout btnMapType;

  @NonNull
  public final LinearLayout btnMarkPoint;

  @NonNull
  public final ImageView btnMarkPointImg;

  @NonNull
  public final TextView btnMarkPointText;

  @NonNull
  public final LinearLayout btnMode;

  @NonNull
  public final LinearLayout btnMsg;

  @NonNull
  public final LinearLayout btnReopen;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final LinearLayout btnShowName;

  @NonNull
  public final ImageView btnShowNameImg;

  @NonNull
  public final TextView btnShowNameText;

  @NonNull
  public final ImageView btnTeam;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final LinearLayout btnTrackDown;

  @NonNull
  public final ImageView btnTrackDownImg;

  @NonNull
  public final TextView btnTrackDownText;

  @NonNull
  public final LinearLayout btnVoice;

  /**
   * Not found by id: bind fills this field with the root view itself, so it and getRoot() return
   * the same CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView directDesc;

  @NonNull
  public final ImageView directDescImageView;

  @NonNull
  public final TextView gpsSignal;

  @NonNull
  public final ImageView gpsSignalImageView;

  /**
   * SwitchButton comes from the commonbase widgets library rather than the platform, so its state
   * and listener methods are those of that class; the same holds for scElectric.
   */
  @NonNull
  public final SwitchButton ifAlarm;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final ImageView ivFence;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView km;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * The AMap SDK MapView, looked up like the other views under R.id.mapView; the binding only
   * stores it and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast; the lookup accepts whatever view class the layout places under R.id.msgOval.
   */
  @NonNull
  public final View msgOval;

  @NonNull
  public final TextView power;

  @NonNull
  public final ImageView powerImageView;

  @NonNull
  public final AppCompatImageView rb1;

  @NonNull
  public final AppCompatImageView rb2;

  @NonNull
  public final LinearLayoutCompat rightView;

  @NonNull
  public final SwitchButton scElectric;

  @NonNull
  public final TextView speed;

  /**
   * The only field whose id name differs from the field name: it is bound from
   * R.id.tv_map_approval, so a search for an id spelled like the field will not find it.
   */
  @NonNull
  public final TextView tvMapApproval;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only caller; every argument has already been checked non-null
   * there, and this constructor only copies them into the final fields without checking again.
   */
  private MapDeviceActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomLayoutShow, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnCmdAlarmDog,
      @NonNull LinearLayout btnCmdElectric, @NonNull LinearLayout btnCmdRing,
      @NonNull LinearLayout btnCmdVibrate, @NonNull LinearLayout btnCmdVoiceDog,
      @NonNull LinearLayout btnDeviceGuiJi, @NonNull LinearLayout btnDeviceService,
      @NonNull LinearLayout btnDeviceSet, @NonNull LinearLayout btnFence,
      @NonNull TextView btnFenceText, @NonNull LinearLayoutCompat btnLeftView,
      @NonNull ImageView btnLocation, @NonNull ImageView btnLoopChange,
      @NonNull LinearLayout btnMapType, @NonNull LinearLayout btnMarkPoint,
      @NonNull ImageView btnMarkPointImg, @NonNull TextView btnMarkPointText,
      @NonNull LinearLayout btnMode, @NonNull LinearLayout btnMsg,
      @NonNull LinearLayout btnReopen, @NonNull LinearLayout btnReset,
      @NonNull LinearLayout btnShowName, @NonNull ImageView btnShowNameImg,
      @NonNull TextView btnShowNameText, @NonNull ImageView btnTeam, @NonNull LinearLayout btnTime,
      @NonNull LinearLayout btnTrackDown, @NonNull ImageView btnTrackDownImg,
      @NonNull TextView btnTrackDownText, @NonNull LinearLayout btnVoice,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView desc,
      @NonNull TextView deviceName, @NonNull TextView directDesc,
      @NonNull ImageView directDescImageView, @NonNull TextView gpsSignal,
      @NonNull ImageView gpsSignalImageView, @NonNull SwitchButton ifAlarm,
      @NonNull AppCompatImageView ivCar, @NonNull ImageView ivFence, @NonNull ImageView ivSpeed,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView km, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull MapView mapView, @NonNull View msgOval,
      @NonNull TextView power, @NonNull ImageView powerImageView, @NonNull AppCompatImageView rb1,
      @NonNull AppCompatImageView rb2, @NonNull LinearLayoutCompat rightView,
      @NonNull SwitchButton scElectric, @NonNull TextView speed, @NonNull TextView tvMapApproval,
      @NonNull TextView tvSecond, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    // Plain field copies with no side effects; each parameter maps to the field of the same name,
    // so adding a view means adding a field, a parameter, an assignment and a lookup in bind.
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLayoutShow = bottomLayoutShow;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCmdAlarmDog = btnCmdAlarmDog;
    this.btnCmdElectric = btnCmdElectric;
    this.btnCmdRing = btnCmdRing;
    this.btnCmdVibrate = btnCmdVibrate;
    this.btnCmdVoiceDog = btnCmdVoiceDog;
    this.btnDeviceGuiJi = btnDeviceGuiJi;
    this.btnDeviceService = btnDeviceService;
    this.btnDeviceSet = btnDeviceSet;
    this.btnFence = btnFence;
    this.btnFenceText = btnFenceText;
    this.btnLeftView = btnLeftView;
    this.btnLocation = btnLocation;
    this.btnLoopChange = btnLoopChange;
    this.btnMapType = btnMapType;
    this.btnMarkPoint = btnMarkPoint;
    this.btnMarkPointImg = btnMarkPointImg;
    this.btnMarkPointText = btnMarkPointText;
    this.btnMode = btnMode;
    this.btnMsg = btnMsg;
    this.btnReopen = btnReopen;
    this.btnReset = btnReset;
    this.btnShowName = btnShowName;
    this.btnShowNameImg = btnShowNameImg;
    this.btnShowNameText = btnShowNameText;
    this.btnTeam = btnTeam;
    this.btnTime = btnTime;
    this.btnTrackDown = btnTrackDown;
    this.btnTrackDownImg = btnTrackDownImg;
    this.btnTrackDownText = btnTrackDownText;
    this.btnVoice = btnVoice;
    this.coordinatorLayout = coordinatorLayout;
    this.desc = desc;
    this.deviceName = deviceName;
    this.directDesc = directDesc;
    this.directDescImageView = directDescImageView;
    this.gpsSignal = gpsSignal;
    this.gpsSignalImageView = gpsSignalImageView;
    this.ifAlarm = ifAlarm;
    this.ivCar = ivCar;
    this.ivFence = ivFence;
    this.ivSpeed = ivSpeed;
    this.ivStatus = ivStatus;
    this.km = km;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mapView = mapView;
    this.msgOval = msgOval;
    this.power = power;
    this.powerImageView = powerImageView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rightView = rightView;
    this.scElectric = scElectric;
    this.speed = speed;
    this.tvMapApproval = tvMapApproval;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding.getRoot() with the covariant CoordinatorLayout type, so callers need no
   * cast to use coordinator features on the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding with no parent: with a null parent the inflater cannot take layout
   * params from a container, and nothing is attached, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static MapDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MapDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the new root, and bind must search from the layout's own root;
    // the parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.map_device_activity, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while the root reference stays available for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails with the same
    // NullPointerException whichever factory was used.
    return bind(root);
  }

  /**
   * Works on a view tree inflated from map_device_activity, or any tree that contains every
   * required id and has a CoordinatorLayout at rootView; a successful call returns a fully
   * populated binding.
   */
  @NonNull
  public static MapDeviceActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; reaching the
    // return at its end means every view was found, so the constructor never receives a null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one here is reported; for example, with both btnBack and tvTime
      // absent, the message names btnBack.
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView for the id and casts the match to
      // the declared variable type; if the layout puts a different view class under the id, the
      // failure is a ClassCastException, not the missing-view error.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLayoutShow;
      LinearLayout bottomLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutShow == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCmdAlarmDog;
      LinearLayout btnCmdAlarmDog = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdAlarmDog == null) {
        break missingId;
      }

      id = R.id.btnCmdElectric;
      LinearLayout btnCmdElectric = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdElectric == null) {
        break missingId;
      }

      id = R.id.btnCmdRing;
      LinearLayout btnCmdRing = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdRing == null) {
        break missingId;
      }

      id = R.id.btnCmdVibrate;
      LinearLayout btnCmdVibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdVibrate == null) {
        break missingId;
      }

      id = R.id.btnCmdVoiceDog;
      LinearLayout btnCmdVoiceDog = ViewBindings.findChildViewById(rootView, id);
      if (btnCmdVoiceDog == null) {
        break missingId;
      }

      id = R.id.btnDeviceGuiJi;
      LinearLayout btnDeviceGuiJi = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceGuiJi == null) {
        break missingId;
      }

      id = R.id.btnDeviceService;
      LinearLayout btnDeviceService = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceService == null) {
        break missingId;
      }

      id = R.id.btnDeviceSet;
      LinearLayout btnDeviceSet = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSet == null) {
        break missingId;
      }

      id = R.id.btnFence;
      LinearLayout btnFence = ViewBindings.findChildViewById(rootView, id);
      if (btnFence == null) {
        break missingId;
      }

      id = R.id.btnFenceText;
      TextView btnFenceText = ViewBindings.findChildViewById(rootView, id);
      if (btnFenceText == null) {
        break missingId;
      }

      id = R.id.btnLeftView;
      LinearLayoutCompat btnLeftView = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftView == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLoopChange;
      ImageView btnLoopChange = ViewBindings.findChildViewById(rootView, id);
      if (btnLoopChange == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      LinearLayout btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btnMarkPoint;
      LinearLayout btnMarkPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkPoint == null) {
        break missingId;
      }

      id = R.id.btnMarkPointImg;
      ImageView btnMarkPointImg = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkPointImg == null) {
        break missingId;
      }

      id = R.id.btnMarkPointText;
      TextView btnMarkPointText = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkPointText == null) {
        break missingId;
      }

      id = R.id.btnMode;
      LinearLayout btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      LinearLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnReopen;
      LinearLayout btnReopen = ViewBindings.findChildViewById(rootView, id);
      if (btnReopen == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnShowName;
      LinearLayout btnShowName = ViewBindings.findChildViewById(rootView, id);
      if (btnShowName == null) {
        break missingId;
      }

      id = R.id.btnShowNameImg;
      ImageView btnShowNameImg = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNameImg == null) {
        break missingId;
      }

      id = R.id.btnShowNameText;
      TextView btnShowNameText = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNameText == null) {
        break missingId;
      }

      id = R.id.btnTeam;
      ImageView btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.btnTime;
      LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnTrackDown;
      LinearLayout btnTrackDown = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackDown == null) {
        break missingId;
      }

      id = R.id.btnTrackDownImg;
      ImageView btnTrackDownImg = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackDownImg == null) {
        break missingId;
      }

      id = R.id.btnTrackDownText;
      TextView btnTrackDownText = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackDownText == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      // The root itself becomes coordinatorLayout with no lookup; a root that is not a
      // CoordinatorLayout fails here with a ClassCastException, but only if every earlier lookup
      // succeeded, since a missing earlier id breaks out first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups continue after the root cast in the same pattern, so this position in the order
      // only affects which id is reported when more than one is missing.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.directDesc;
      TextView directDesc = ViewBindings.findChildViewById(rootView, id);
      if (directDesc == null) {
        break missingId;
      }

      id = R.id.directDescImageView;
      ImageView directDescImageView = ViewBindings.findChildViewById(rootView, id);
      if (directDescImageView == null) {
        break missingId;
      }

      id = R.id.gpsSignal;
      TextView gpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignal == null) {
        break missingId;
      }

      id = R.id.gpsSignalImageView;
      ImageView gpsSignalImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalImageView == null) {
        break missingId;
      }

      id = R.id.ifAlarm;
      SwitchButton ifAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ifAlarm == null) {
        break missingId;
      }

      id = R.id.ivCar;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivFence;
      ImageView ivFence = ViewBindings.findChildViewById(rootView, id);
      if (ivFence == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.km;
      TextView km = ViewBindings.findChildViewById(rootView, id);
      if (km == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // Found like the other views; with its surroundings unchanged, a missing mapView id ends
      // bind just as any other missing view does, before msgOval and the later ids are checked.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.msgOval;
      View msgOval = ViewBindings.findChildViewById(rootView, id);
      if (msgOval == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerImageView;
      ImageView powerImageView = ViewBindings.findChildViewById(rootView, id);
      if (powerImageView == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatImageView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatImageView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayoutCompat rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scElectric;
      SwitchButton scElectric = ViewBindings.findChildViewById(rootView, id);
      if (scElectric == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The resource id uses underscores while the variable and field use camel case; renaming the
      // id in the layout means changing this reference too.
      id = R.id.tv_map_approval;
      TextView tvMapApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvMapApproval == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all sixty-two looked-up views plus the cast root are
      // non-null.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field, so the root appears twice
      // in the argument list, once as rootView and once as coordinatorLayout.
      return new MapDeviceActivityBinding((CoordinatorLayout) rootView, bottom, bottomLayoutShow,
          btnBack, btnClose, btnCmdAlarmDog, btnCmdElectric, btnCmdRing, btnCmdVibrate,
          btnCmdVoiceDog, btnDeviceGuiJi, btnDeviceService, btnDeviceSet, btnFence, btnFenceText,
          btnLeftView, btnLocation, btnLoopChange, btnMapType, btnMarkPoint, btnMarkPointImg,
          btnMarkPointText, btnMode, btnMsg, btnReopen, btnReset, btnShowName, btnShowNameImg,
          btnShowNameText, btnTeam, btnTime, btnTrackDown, btnTrackDownImg, btnTrackDownText,
          btnVoice, coordinatorLayout, desc, deviceName, directDesc, directDescImageView,
          gpsSignal, gpsSignalImageView, ifAlarm, ivCar, ivFence, ivSpeed, ivStatus, km, ll1, ll2,
          mapView, msgOval, power, powerImageView, rb1, rb2, rightView, scElectric, speed,
          tvMapApproval, tvSecond, tvStatus, tvTime);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into the full name in the form package:id/entry, for example ending
    // in id/tvTime when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the missing view, so the failure shows which id
    // the layout lacks instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
