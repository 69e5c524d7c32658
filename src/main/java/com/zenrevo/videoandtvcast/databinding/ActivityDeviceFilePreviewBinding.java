/*
 * Holds typed references to the media preview layout's views: buttons, audio and video containers,
 * playback icons, an ExoPlayer PlayerView and PlayerControlView, and the bindings of two included
 * layouts. The class has no bound variable, so it keeps no view model, and callers drive the
 * player and buttons through these fields directly. Static inflate and bind overloads without a
 * component forward DataBindingUtil's default component, so inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in the base bind lookup, both with
 * activity_device_file_preview. A concrete subclass resolves the views and nested bindings from
 * the inflated tree.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenrevo.videoandtvcast.R;

public abstract class ActivityDeviceFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCast;

  @NonNull
  public final ImageButton btnNext;

  /**
   * Container that hosts the display-time include; the subclass finds it as that include's parent
   * rather than by its id.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final LinearLayout clMedia;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView imgAudioIcon;

  @NonNull
  public final ImageView imgFastForward;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlayAudio;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgRewind;

  /**
   * Binding of the included layout_display_time layout; the subclass resolves it, and it is not
   * looked up by view id.
   */
  @NonNull
  public final LayoutDisplayTimeBinding includeTimeAudio;

  /**
   * Binding of the included layout_top_bar layout; the subclass resolves it like includeTimeAudio.
   */
  @NonNull
  public final LayoutTopBarBinding includeTopBar;

  /**
   * ExoPlayer's control view, left as laid out; no player or callbacks are attached in these
   * files.
   */
  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Stores the resolved views and nested bindings; the local field count passed up is how many of
   * them the base class observes.
   */
  protected ActivityDeviceFilePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnCast, ImageButton btnNext,
      ConstraintLayout clAudio, LinearLayout clMedia, ConstraintLayout clVideo,
      ImageView imgAudioIcon, ImageView imgFastForward, ImageView imgPause, ImageView imgPlayAudio,
      ImageView imgPlayVideo, ImageView imgRewind, LayoutDisplayTimeBinding includeTimeAudio,
      LayoutTopBarBinding includeTopBar, PlayerControlView playerControl, PlayerView playerView,
      TextView txtTitle, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCast = btnCast;
    this.btnNext = btnNext;
    this.clAudio = clAudio;
    this.clMedia = clMedia;
    this.clVideo = clVideo;
    this.imgAudioIcon = imgAudioIcon;
    this.imgFastForward = imgFastForward;
    this.imgPause = imgPause;
    this.imgPlayAudio = imgPlayAudio;
    this.imgPlayVideo = imgPlayVideo;
    this.imgRewind = imgRewind;
    this.includeTimeAudio = includeTimeAudio;
    this.includeTopBar = includeTopBar;
    this.playerControl = playerControl;
    this.playerView = playerView;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivityDeviceFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceFilePreviewBinding>inflateInternal(inflater, R.layout.activity_device_file_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceFilePreviewBinding>inflateInternal(inflater, R.layout.activity_device_file_preview, null, false, component);
  }

  public static ActivityDeviceFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceFilePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ActivityDeviceFilePreviewBinding)bind(component, view, R.layout.activity_device_file_preview);
  }
}
