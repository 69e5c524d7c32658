/*
 * Holds typed references to the cast control panel: one ImageView and six LinearLayout rows under
 * a LinearLayout root. inflate builds the tree from the layout resource and hands it to bind. bind
 * checks that all seven children exist before creating the binding, and any missing one ends in an
 * exception naming its id.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutControlCastVideoAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout linearMode;

  @NonNull
  public final LinearLayout linearQueue;

  @NonNull
  public final LinearLayout linearStop;

  @NonNull
  public final LinearLayout linearSubtitle;

  @NonNull
  public final LinearLayout linearVolumeMinus;

  @NonNull
  public final LinearLayout linearVolumePlus;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private LayoutControlCastVideoAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMode, @NonNull LinearLayout linearMode,
      @NonNull LinearLayout linearQueue, @NonNull LinearLayout linearStop,
      @NonNull LinearLayout linearSubtitle, @NonNull LinearLayout linearVolumeMinus,
      @NonNull LinearLayout linearVolumePlus) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.linearMode = linearMode;
    this.linearQueue = linearQueue;
    this.linearStop = linearStop;
    this.linearSubtitle = linearSubtitle;
    this.linearVolumeMinus = linearVolumeMinus;
    this.linearVolumePlus = linearVolumePlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView below,
    // which assumes a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_control_cast_video_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The seven lookups run in field order, and the first null breaks out with its id. For
    // example, if linear_stop is missing, iv_mode, linear_mode and linear_queue are found, then
    // the break at linear_stop skips the last three.
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.linear_mode;
      LinearLayout linearMode = ViewBindings.findChildViewById(rootView, id);
      if (linearMode == null) {
        break missingId;
      }

      id = R.id.linear_queue;
      LinearLayout linearQueue = ViewBindings.findChildViewById(rootView, id);
      if (linearQueue == null) {
        break missingId;
      }

      id = R.id.linear_stop;
      LinearLayout linearStop = ViewBindings.findChildViewById(rootView, id);
      if (linearStop == null) {
        break missingId;
      }

      id = R.id.linear_subtitle;
      LinearLayout linearSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linearSubtitle == null) {
        break missingId;
      }

      id = R.id.linear_volume_minus;
      LinearLayout linearVolumeMinus = ViewBindings.findChildViewById(rootView, id);
      if (linearVolumeMinus == null) {
        break missingId;
      }

      id = R.id.linear_volume_plus;
      LinearLayout linearVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (linearVolumePlus == null) {
        break missingId;
      }

      return new LayoutControlCastVideoAudioBinding((LinearLayout) rootView, ivMode, linearMode,
          linearQueue, linearStop, linearSubtitle, linearVolumeMinus, linearVolumePlus);
    }
    // Only a break gets here. It converts id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
