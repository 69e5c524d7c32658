/*
 * Binds the item_video_list layout, a RelativeLayout root with two images and three text views,
 * without any data variables. inflate always inflates detached, optionally adds the root to the
 * parent and then calls bind. bind looks up each child by id and either builds the binding or
 * throws with the name of the first id not found; rlItem is taken from the root rather than looked
 * up.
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

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Same object as rlItem once bind has run, so getRoot and rlItem refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOption,
      @NonNull ImageView imgPreview, @NonNull RelativeLayout rlItem, @NonNull TextView tvFileDuration,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.rlItem = rlItem;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, with id holding the id that was not found.
    missingId: {
      id = R.id.img_option;
      // If img_option is missing the error names it even when later views are absent too, since it
      // is checked first.
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The root view itself is the rl_item layout
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The rlItem step sets no id, so id is reassigned here before the next lookup can fail.
      id = R.id.tv_file_duration;
      TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // rootView and rlItem are the same view, passed twice so both fields hold it.
      return new ItemVideoListBinding((RelativeLayout) rootView, imgOption, imgPreview, rlItem,
          tvFileDuration, tvFileName, tvFileSize);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
