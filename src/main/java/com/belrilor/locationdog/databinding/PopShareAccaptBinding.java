/*
 * Holds the views of the pop_share_accapt layout in typed fields. inflate builds that layout and
 * hands its root to bind. bind finds seven children by id: two ShapeViews, an AppCompatImageView,
 * three TextViews and a TeamGridView. It creates the instance only when all seven are present, and
 * the final fields then keep those exact views.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;
import com.belrilor.locationdog.view.TeamGridView;

import leifu.shapelibrary.ShapeView;

public final class PopShareAccaptBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to androidx LinearLayoutCompat, so another
   * top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView btnCancel;

  @NonNull
  public final ShapeView btnSure;

  /**
   * Despite its name, this field holds an AppCompatImageView, not a text or URL value.
   */
  @NonNull
  public final AppCompatImageView deviceAvatarUrl;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subTitle;

  /**
   * Typed as TeamGridView, so the view with id teamGridView must be that class or a subclass.
   * Otherwise the implicit cast in the lookup fails with ClassCastException.
   */
  @NonNull
  public final TeamGridView teamGridView;

  /**
   * Private and reached only from bind, after every lookup has returned non-null.
   */
  private PopShareAccaptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView btnCancel, @NonNull ShapeView btnSure,
      @NonNull AppCompatImageView deviceAvatarUrl, @NonNull TextView deviceName,
      @NonNull TextView name, @NonNull TextView subTitle, @NonNull TeamGridView teamGridView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.deviceAvatarUrl = deviceAvatarUrl;
    this.deviceName = deviceName;
    this.name = name;
    this.subTitle = subTitle;
    this.teamGridView = teamGridView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareAccaptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareAccaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root and not the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.pop_share_accapt, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareAccaptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in constructor-argument order. The first null breaks out with id left at that
    // view's id.
    missingId: {
      id = R.id.btnCancel;
      ShapeView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.deviceAvatarUrl;
      AppCompatImageView deviceAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvatarUrl == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.teamGridView;
      TeamGridView teamGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamGridView == null) {
        break missingId;
      }

      return new PopShareAccaptBinding((LinearLayoutCompat) rootView, btnCancel, btnSure,
          deviceAvatarUrl, deviceName, name, subTitle, teamGridView);
    }
    // If both ShapeViews are found but deviceAvatarUrl is not, id is R.id.deviceAvatarUrl. The
    // message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
