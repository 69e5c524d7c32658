/*
 * Binds the item_video_grid layout, a CardView root holding two images, two RelativeLayouts and
 * three text views, without any data variables. inflate always inflates detached, optionally adds
 * the root to the parent and then calls bind. bind resolves each view by id in a fixed order and
 * either builds the binding with all seven views or throws naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ItemVideoGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemVideoGridBinding(@NonNull CardView rootView, @NonNull ImageView imgOption,
      @NonNull ImageView imgPreview, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvFileDuration, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.rl = rl;
    this.rlItem = rlItem;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the CardView root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; id keeps its last value, so the error names
    // exactly the view that was not found.
    missingId: {
      id = R.id.img_option;
      // Searches the root's descendants; if both img_option and img_preview are missing, the error
      // names img_option because it is checked first.
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // rl and rl_item are separate views here, both required, unlike the list layout.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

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

      // Casts the root, so a view that is not a CardView fails with ClassCastException even when
      // every child exists.
      return new ItemVideoGridBinding((CardView) rootView, imgOption, imgPreview, rl, rlItem,
          tvFileDuration, tvFileName, tvFileSize);
    }
    // The message carries the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
