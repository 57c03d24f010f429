/*
 * Binds the msg_fragment layout: a LinearLayoutCompat root holding a btnReadAll container, a
 * RecyclerView and a SmartRefreshLayout. Each inflate overload inflates the layout and passes its
 * root to bind. bind looks up the three children by id in that order and either builds the binding
 * or throws with the resource name of the first id not found.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrilor.locationdog.R;

public final class MsgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a LinearLayout rather than a button, so any click handling is set on this container
   * view.
   */
  @NonNull
  public final LinearLayout btnReadAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MsgFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnReadAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnReadAll = btnReadAll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below; a true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnReadAll;
      LinearLayout btnReadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReadAll == null) {
        break missingId;
      }

      // The field recyclerView is found through the id recycler_view, so the layout must keep the
      // underscore spelling for this lookup to succeed.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casts the root only after all three children are found; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new MsgFragmentBinding((LinearLayoutCompat) rootView, btnReadAll, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
