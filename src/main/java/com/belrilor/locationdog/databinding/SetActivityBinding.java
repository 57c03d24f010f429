/*
 * Holds typed references to the views of the set_activity layout, so callers avoid repeated id
 * lookups. An instance comes from either inflate overload, which builds the layout and passes it
 * to bind, or from calling bind directly on a tree that is already inflated. bind resolves
 * eighteen child ids in a fixed order. It either returns a fully populated binding or throws with
 * the first id it could not find, so every public field is non-null on any instance that exists.
 * The root must be a LinearLayoutCompat, and getRoot hands it back unchanged.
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

public final class SetActivityBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and reached only through getRoot, the accessor
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field's declared type must match the class of the view under its id, because bind
   * assigns lookup results straight into variables of these types.
   */
  @NonNull
  public final ImageView bindPhoneArrow;

  @NonNull
  public final LinearLayoutCompat btnAgree;

  @NonNull
  public final LinearLayout btnBindPhone;

  @NonNull
  public final LinearLayoutCompat btnCancel;

  @NonNull
  public final LinearLayoutCompat btnClear;

  @NonNull
  public final LinearLayoutCompat btnCustomer;

  @NonNull
  public final LinearLayout btnModifyPwd;

  @NonNull
  public final LinearLayout btnNickName;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayoutCompat btnVersion;

  @NonNull
  public final TextView cache;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so bind is the only way an instance is created, and every argument has passed bind's
   * null checks before it arrives here.
   */
  private SetActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bindPhoneArrow, @NonNull LinearLayoutCompat btnAgree,
      @NonNull LinearLayout btnBindPhone, @NonNull LinearLayoutCompat btnCancel,
      @NonNull LinearLayoutCompat btnClear, @NonNull LinearLayoutCompat btnCustomer,
      @NonNull LinearLayout btnModifyPwd, @NonNull LinearLayout btnNickName,
      @NonNull LinearLayout btnPhone, @NonNull LinearLayout btnPhoto, @NonNull TextView btnSure,
      @NonNull LinearLayoutCompat btnVersion, @NonNull TextView cache, @NonNull ImageView ivHead,
      @NonNull TextView phone, @NonNull TextView tvNickName, @NonNull TextView tvVersion,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.bindPhoneArrow = bindPhoneArrow;
    this.btnAgree = btnAgree;
    this.btnBindPhone = btnBindPhone;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnCustomer = btnCustomer;
    this.btnModifyPwd = btnModifyPwd;
    this.btnNickName = btnNickName;
    this.btnPhone = btnPhone;
    this.btnPhoto = btnPhoto;
    this.btnSure = btnSure;
    this.btnVersion = btnVersion;
    this.cache = cache;
    this.ivHead = ivHead;
    this.phone = phone;
    this.tvNickName = tvNickName;
    this.tvVersion = tvVersion;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build the root's layout
    // params from the parent's type without adding the root to it; the attach happens by hand just
    // below.
    View root = inflater.inflate(R.layout.set_activity, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree at once means a layout that lacks any expected id fails here, not at
    // a later first use of the field.
    return bind(root);
  }

  @NonNull
  public static SetActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before every lookup, so when a break leaves the labeled block, id still holds the
    // view that was not found. Lookups follow field order: if btnSure and cache were both absent,
    // only btnSure would be reported, because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.bindPhoneArrow;
      // findChildViewById searches the descendants of rootView. Its generic result is checked
      // against the variable's type on assignment, so a view of the wrong class throws
      // ClassCastException instead of yielding null.
      ImageView bindPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneArrow == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      LinearLayoutCompat btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnBindPhone;
      LinearLayout btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayoutCompat btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      LinearLayoutCompat btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCustomer;
      LinearLayoutCompat btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btnModifyPwd;
      LinearLayout btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.btnNickName;
      LinearLayout btnNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnNickName == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      LinearLayoutCompat btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even though all eighteen children were found.
      return new SetActivityBinding((LinearLayoutCompat) rootView, bindPhoneArrow, btnAgree,
          btnBindPhone, btnCancel, btnClear, btnCustomer, btnModifyPwd, btnNickName, btnPhone,
          btnPhoto, btnSure, btnVersion, cache, ivHead, phone, tvNickName, tvVersion, userPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
