/*
 * Wraps the voice_detail_activity layout: inflate creates the tree and bind resolves three
 * children, namely a play/pause image, a list and a time text. bind returns them with the
 * LinearLayoutCompat root, or throws for the first one it cannot find.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

public final class VoiceDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after all three lookups return views.
   */
  private VoiceDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnPlayPause, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the layout root. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.voice_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still naming that view, which skips
    // the constructor.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView, so renaming the id in the layout
      // means changing this constant, not the field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new VoiceDetailActivityBinding((LinearLayoutCompat) rootView, btnPlayPause,
          recyclerView, tvTime);
    }
    // This is reached only after a break; id is the first view not found, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
