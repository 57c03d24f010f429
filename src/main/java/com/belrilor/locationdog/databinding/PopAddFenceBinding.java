/*
 * Binds the pop_add_fence layout to three typed children: btnClose, btnFenceOval and btnFenceRect.
 * inflate creates the tree and passes its root to bind. bind finds each child by id in order and
 * builds the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class PopAddFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * btnFenceOval and btnFenceRect share the root's class, LinearLayoutCompat, so the layout must
   * declare both as that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat btnFenceOval;

  @NonNull
  public final LinearLayoutCompat btnFenceRect;

  private PopAddFenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnFenceOval,
      @NonNull LinearLayoutCompat btnFenceRect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFenceOval = btnFenceOval;
    this.btnFenceRect = btnFenceRect;
  }

@NonNull
@Override
public LinearLayoutCompat getRoot() {
return rootView;}

public static PopAddFenceBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static PopAddFenceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies only layout params here; attachment is done separately by addView and
  // needs a non-null parent.
  View root = inflater.inflate(R.layout.pop_add_fence, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static PopAddFenceBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btnClose;
    AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      break missingId;
    }

    // Once btnClose is found, id is reassigned before each next search, so a later break reports
    // that later id and not btnClose.
    id = R.id.btnFenceOval;
    LinearLayoutCompat btnFenceOval = ViewBindings.findChildViewById(rootView, id);
    if (btnFenceOval == null) {
      break missingId;
    }

    id = R.id.btnFenceRect;
    LinearLayoutCompat btnFenceRect = ViewBindings.findChildViewById(rootView, id);
    if (btnFenceRect == null) {
      break missingId;
    }

    // Reached only after all three lookups succeed. The root must be a LinearLayoutCompat or the
    // cast throws ClassCastException.
    return new PopAddFenceBinding((LinearLayoutCompat) rootView, btnClose, btnFenceOval, btnFenceRect);
  }
  // For example, with btnClose and btnFenceOval present but btnFenceRect absent, the exception
  // text ends in ":id/btnFenceRect".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
