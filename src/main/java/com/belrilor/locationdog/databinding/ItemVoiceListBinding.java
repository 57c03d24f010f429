/*
 * Ties the item_voice_list layout to typed fields: its day and time texts, item container, play
 * icon, record time text and seek bar. Each inflate overload builds the view tree and hands its
 * root to bind. Bind must find all six children by ID before any instance exists. The root is kept
 * privately and exposed through getRoot.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class ItemVoiceListBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, after every view is known to be non-null.
   */
  private ItemVoiceListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView day,
      @NonNull RelativeLayout itemLayout, @NonNull AppCompatImageView ivPlay,
      @NonNull TextView recordTime, @NonNull AppCompatSeekBar seekBar, @NonNull TextView time) {
    this.rootView = rootView;
    this.day = day;
    this.itemLayout = itemLayout;
    this.ivPlay = ivPlay;
    this.recordTime = recordTime;
    this.seekBar = seekBar;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. Attaching follows
    // only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null stops the block. For example, a missing ivPlay
    // is reported as ivPlay, and recordTime, seekBar and time are never searched.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemVoiceListBinding((LinearLayoutCompat) rootView, day, itemLayout, ivPlay,
          recordTime, seekBar, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
