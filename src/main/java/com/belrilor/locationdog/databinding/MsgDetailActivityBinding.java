/*
 * Binds the views of msg_detail_activity, a layout with a LinearLayoutCompat root, into one holder
 * of typed fields. The inflate overloads inflate the layout and delegate to bind. bind fetches
 * bottomLayout, btnDelete, recyclerView and smartRefreshLayout by id in that order. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrilor.locationdog.R;

public final class MsgDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the refresh library's SmartRefreshLayout class, so its own methods can be called on
   * this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MsgDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnDelete,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDelete = btnDelete;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent. addView
    // then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup breaks out of this block, the id left
    // behind is the one that failed.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The id is written recycler_view although the field is recyclerView, so a missing list is
      // reported under recycler_view.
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

      return new MsgDetailActivityBinding((LinearLayoutCompat) rootView, bottomLayout, btnDelete,
          recyclerView, smartRefreshLayout);
    }
    // Reports the resource name rather than the integer, for example the name of btnDelete when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
