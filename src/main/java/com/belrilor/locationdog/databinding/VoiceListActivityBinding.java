/*
 * Wraps the voice_list_activity layout: inflate builds the tree and hands its root to bind. bind
 * resolves five children (two texts, a list, a seek bar and a SmartRefreshLayout) in a fixed
 * order. It either returns all of them with the LinearLayoutCompat root in final fields or throws
 * naming the first one missing.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrilor.locationdog.R;

public final class VoiceListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only caller, and it passes views already checked to be non-null.
   */
  private VoiceListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView countDown, @NonNull TextView hint, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSeekBar seekbar, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.hint = hint;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. Attachment is done
    // separately so that bind receives the layout root, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.voice_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and a null result breaks out of this labeled block, so the later
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // This is looked up by recycler_view, although the field is named recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The SmartRefreshLayout type is inferred from the variable, so a view with this id but a
      // different class throws ClassCastException rather than returning null.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This runs only when all five children are found; the root cast can still throw if the root
      // is not a LinearLayoutCompat.
      return new VoiceListActivityBinding((LinearLayoutCompat) rootView, countDown, hint,
          recyclerView, seekbar, smartRefreshLayout);
    }
    // id holds the first missing view's id, and getResourceName converts it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
