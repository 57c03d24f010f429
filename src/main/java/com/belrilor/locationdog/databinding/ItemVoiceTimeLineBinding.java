/*
 * Ties the item_voice_time_line layout to typed fields. Inflate builds the view tree, and bind
 * finds two plain views, left and right, and a time text by ID, then wraps them with a
 * LinearLayout root.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemVoiceTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final TextView time;

  private ItemVoiceTimeLineBinding(@NonNull LinearLayout rootView, @NonNull View left,
      @NonNull View right, @NonNull TextView time) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceTimeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If left and right are found but time is not, the break leaves id as R.id.time and the
    // message names it.
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Needs a LinearLayout root; anything else fails this cast with ClassCastException.
      return new ItemVoiceTimeLineBinding((LinearLayout) rootView, left, right, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
