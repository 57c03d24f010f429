/*
 * Binds the my_feedback_detail_activity layout: a LinearLayoutCompat root holding an album image,
 * a ShapeView confirm button, a creation-time text, a plain EditText, a RecyclerView, a counter
 * text and a title text. Each inflate overload ends in bind. bind looks up all seven children in
 * field order and throws with the first absent id, or returns a binding with every field set.
 */
package com.belrilor.locationdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrilor.locationdog.R;

import leifu.shapelibrary.ShapeView;

public final class MyFeedbackDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnAlbum;

  @NonNull
  public final ShapeView btnSure;

  @NonNull
  public final TextView createTime;

  /**
   * A plain EditText, unlike the ClearEditText used for etDesc in MyFeedbackActivityBinding, so
   * code shared between the two screens can rely only on EditText behaviour.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNum;

  /**
   * A layout view named title, distinct from any activity or toolbar title.
   */
  @NonNull
  public final TextView title;

  private MyFeedbackDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnAlbum, @NonNull ShapeView btnSure,
      @NonNull TextView createTime, @NonNull EditText etDesc, @NonNull RecyclerView recyclerView,
      @NonNull TextView textNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnSure = btnSure;
    this.createTime = createTime;
    this.etDesc = etDesc;
    this.recyclerView = recyclerView;
    this.textNum = textNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams; attaching happens by hand so the returned
    // root is always the layout root.
    View root = inflater.inflate(R.layout.my_feedback_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run one by one, and the first null ends the block with id still set to that
      // view's id.
      id = R.id.btnAlbum;
      AppCompatImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ShapeView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // Uses the camel-case id recyclerView, unlike the recycler_view id used by
      // MsgFragmentBinding and the list bindings, so the two ids are separate resources.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Eight constructor arguments, root first. The LinearLayoutCompat cast throws
      // ClassCastException when the layout root is another type.
      return new MyFeedbackDetailActivityBinding((LinearLayoutCompat) rootView, btnAlbum, btnSure,
          createTime, etDesc, recyclerView, textNum, title);
    }
    // Converts the numeric id into its full resource name for the message, for example the name
    // ending in id/createTime when createTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
