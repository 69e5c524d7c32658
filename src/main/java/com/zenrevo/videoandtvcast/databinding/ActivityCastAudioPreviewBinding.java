/*
 * Typed holder for the views of the activity_cast_audio_preview layout: back, next and cast
 * buttons, an audio panel with two images, title and type labels, a player control view and the
 * included top bar binding. Every field is final and filled once by the constructor from views a
 * subclass has found. The static inflate and bind methods come in pairs: the short form supplies
 * DataBindingUtil's default component, and the long form calls ViewDataBinding to inflate the
 * layout or to wrap an existing root view.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.zenrevo.videoandtvcast.R;

public abstract class ActivityCastAudioPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCast;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView imgAudioIcon;

  @NonNull
  public final ImageView imgPlayAudio;

  /**
   * A nested binding rather than a view, so its pending bindings and lifecycle owner are driven
   * through the concrete subclass.
   */
  @NonNull
  public final LayoutTopBarBinding includeTopBar;

  /**
   * Playback controls view from ExoPlayer's UI library.
   */
  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Arguments follow the field order, which is alphabetical by name; swapping two same-typed
   * arguments such as btnBack and btnNext would still compile but put the views in the wrong
   * fields.
   */
  protected ActivityCastAudioPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnCast, ImageButton btnNext,
      ConstraintLayout clAudio, ImageView imgAudioIcon, ImageView imgPlayAudio,
      LayoutTopBarBinding includeTopBar, PlayerControlView playerControl, TextView txtTitle,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCast = btnCast;
    this.btnNext = btnNext;
    this.clAudio = clAudio;
    this.imgAudioIcon = imgAudioIcon;
    this.imgPlayAudio = imgPlayAudio;
    this.includeTopBar = includeTopBar;
    this.playerControl = playerControl;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivityCastAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ActivityCastAudioPreviewBinding>inflateInternal(inflater, R.layout.activity_cast_audio_preview, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityCastAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ActivityCastAudioPreviewBinding>inflateInternal(inflater, R.layout.activity_cast_audio_preview, null, false, dataBindingComponent);
  }

  @NonNull
  public static ActivityCastAudioPreviewBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_cast_audio_preview layout; the layout id
    // passed below keys the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastAudioPreviewBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ActivityCastAudioPreviewBinding)bind(dataBindingComponent, view, R.layout.activity_cast_audio_preview);
  }
}
