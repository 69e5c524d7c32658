/*
 * Wraps a search-bar layout whose root is a RelativeLayout and keeps typed references to its text
 * field and two icons. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws on the first one it cannot find, so a caller never
 * gets a half-filled binding.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutSearchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so the layout's outer element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  private LayoutSearchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchVideo, @NonNull ImageView imgCloseDrawableRight,
      @NonNull ImageView imgSearchDrawableLeft, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.edtSearchVideo = edtSearchVideo;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. The
    // parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; a missing close icon, for example, leaves id at img_close_drawable_right.
      id = R.id.edt_search_video;
      EditText edtSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVideo == null) {
        break missingId;
      }

      id = R.id.img_close_drawable_right;
      ImageView imgCloseDrawableRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDrawableRight == null) {
        break missingId;
      }

      id = R.id.img_search_drawable_left;
      ImageView imgSearchDrawableLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDrawableLeft == null) {
        break missingId;
      }

      RelativeLayout rlSearch = (RelativeLayout) rootView;

      return new LayoutSearchVideoBinding((RelativeLayout) rootView, edtSearchVideo,
          imgCloseDrawableRight, imgSearchDrawableLeft, rlSearch);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
