/*
 * Declares the typed view holder for the activity_cast_video_audio layout. Each public final field
 * is one view or included binding from that layout, and the protected constructor fills all of
 * them once; a concrete subclass calls it after mapping the views. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class ActivityCastVideoAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBackCastVideoAudio;

  @NonNull
  public final Button btnCast;

  @NonNull
  public final ImageButton btnNextCastVideoAudio;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout ctlAdsContainer;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgAudioIcon;

  /**
   * The included top-bar layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutTopBarBinding includeTopBar;

  @NonNull
  public final LinearLayout llMedia;

  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final PlayerControlView playerControlAudio;

  @NonNull
  public final PlayerControlView playerControlVideo;

  @NonNull
  public final PlayerView playerView;

  /**
   * Binding of the included loading-ads layout.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * _localFieldCount is the number of child observables the subclass will track; the view
   * arguments must arrive in this parameter order, since each is stored in the field of the same
   * name.
   */
  protected ActivityCastVideoAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBackCastVideoAudio, Button btnCast,
      ImageButton btnNextCastVideoAudio, ConstraintLayout clAudio, ConstraintLayout clVideo,
      ConstraintLayout ctlAdsContainer, FrameLayout flAdNative, FrameLayout flBanner,
      ImageView imgAudioIcon, LayoutTopBarBinding includeTopBar, LinearLayout llMedia,
      PlayerControlView playerControl, PlayerControlView playerControlAudio,
      PlayerControlView playerControlVideo, PlayerView playerView,
      LayoutLoadingAdsNativeBinding shimmer, TextView txtTitle, TextView txtType) {
    // The base class is set up with the root and the observer count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackCastVideoAudio = btnBackCastVideoAudio;
    this.btnCast = btnCast;
    this.btnNextCastVideoAudio = btnNextCastVideoAudio;
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.ctlAdsContainer = ctlAdsContainer;
    this.flAdNative = flAdNative;
    this.flBanner = flBanner;
    this.imgAudioIcon = imgAudioIcon;
    this.includeTopBar = includeTopBar;
    this.llMedia = llMedia;
    this.playerControl = playerControl;
    this.playerControlAudio = playerControlAudio;
    this.playerControlVideo = playerControlVideo;
    this.playerView = playerView;
    this.shimmer = shimmer;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that the data binding library
    // creates for it.
    return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cast_video_audio layout, because the binding
   * is looked up by that layout id.
   */
  public static ActivityCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityCastVideoAudioBinding)bind(component, view, R.layout.activity_cast_video_audio);
  }
}
