/*
 * View-binding holder for the item_play_list layout. bind finds the image and the name text by id
 * and uses the root itself as the RelativeLayout. The inflate overloads inflate the layout and
 * then call bind, so a missing id stops creation with a NullPointerException that names the
 * resource.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayList;

  /**
   * Same view as rootView, because bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPlayListName;

  private ItemPlayListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlayList,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvPlayListName) {
    this.rootView = rootView;
    this.imgPlayList = imgPlayList;
    this.rlItem = rlItem;
    this.tvPlayListName = tvPlayListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned root the item view. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below reports the view that was not
    // found.
    missingId: {
      id = R.id.img_play_list;
      ImageView imgPlayList = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayList == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_play_list_name;
      TextView tvPlayListName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListName == null) {
        break missingId;
      }

      return new ItemPlayListBinding((RelativeLayout) rootView, imgPlayList, rlItem, tvPlayListName);
    }
    // Only reachable through a break, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
