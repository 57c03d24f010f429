/*
 * Binds the my_feedback_list_activity layout: a LinearLayoutCompat root with a RecyclerView and a
 * SmartRefreshLayout. Each inflate overload inflates the layout, optionally adds it to a parent,
 * then calls bind. bind finds both children by id and returns a binding, or throws naming the
 * first one absent.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrilor.locationdog.R;

public final class MyFeedbackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MyFeedbackListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only through the explicit addView below keeps the returned view the layout root,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.my_feedback_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The RecyclerView is found by recycler_view, the same id MsgFragmentBinding uses; each
      // binding searches only its own root, so the ids do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the message names recycler_view.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a non-LinearLayoutCompat root throws
      // ClassCastException.
      return new MyFeedbackListActivityBinding((LinearLayoutCompat) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for an absent view, so callers cannot tell it apart from other
    // null errors by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
