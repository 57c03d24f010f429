/*
 * Binds the pop_captcha layout to a Captcha view and a TextView named name. Either inflate
 * overload builds the tree and delegates to bind, which must find both ids before constructing the
 * binding.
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

import com.luozm.captcha.Captcha;
import com.belrilor.locationdog.R;

public final class PopCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as Captcha, so the layout's captCha element must be that class or a subclass for the
   * lookup assignment to succeed.
   */
  @NonNull
  public final Captcha captCha;

  @NonNull
  public final TextView name;

  private PopCaptchaBinding(@NonNull LinearLayoutCompat rootView, @NonNull Captcha captCha,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.name = name;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

public static PopCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static PopCaptchaBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent gives the root its layout params without attaching it; addView attaches it only
  // when the flag is true.
  View root = inflater.inflate(R.layout.pop_captcha, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * captCha is searched first, so a layout missing both ids reports only captCha.
 */
public static PopCaptchaBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.captCha;
    Captcha captCha = ViewBindings.findChildViewById(rootView, id);
    if (captCha == null) {
      break missingId;
    }

    id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
    return new PopCaptchaBinding((LinearLayoutCompat) rootView, captCha, name);
  }
  // With captCha present and name absent, the message ends in ":id/name".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
