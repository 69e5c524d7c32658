/*
 * Declares the abstract data-binding holder for the home screen layout. It exposes its image and
 * row views, a progress bar and RecyclerView for recently visited items, an empty-state text and a
 * bindable HomeViewModel slot. The protected constructor receives every view already resolved and
 * only stores it. All static inflate and bind variants route to ViewDataBinding with the
 * fragment_home layout ID, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home.HomeViewModel;
import com.zenrevo.videoandtvcast.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuzzVideo;

  @NonNull
  public final ImageView ivEspn;

  @NonNull
  public final ImageView ivFox;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivImdb;

  @NonNull
  public final ImageView ivLivestream;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSoundCloud;

  @NonNull
  public final ImageView ivSubBuzzVideo;

  @NonNull
  public final ImageView ivSubGoogle;

  @NonNull
  public final ImageView ivSubVimeo;

  @NonNull
  public final ImageView ivSubYoutube;

  @NonNull
  public final ImageView ivTwitch;

  @NonNull
  public final ImageView ivVimeo;

  @NonNull
  public final ImageView ivYahoo;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBuzzVideo;

  @NonNull
  public final LinearLayout llEspn;

  @NonNull
  public final LinearLayout llFox;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llImdb;

  @NonNull
  public final LinearLayout llLivestream;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSoundCloud;

  @NonNull
  public final LinearLayout llTwitch;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVimeo;

  @NonNull
  public final LinearLayout llYahoo;

  @NonNull
  public final LinearLayout llYoutube;

  /**
   * This class only exposes the progress bar, the list and tvEmpty; nothing here switches their
   * visibility.
   */
  @NonNull
  public final ProgressBar progressLoadVisited;

  @NonNull
  public final RecyclerView rclLastVisited;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it. The views arrive in the parameter order below and are stored unchanged.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBuzzVideo, ImageView ivEspn, ImageView ivFox, ImageView ivGoogle,
      ImageView ivImdb, ImageView ivLivestream, ImageView ivMore, ImageView ivSoundCloud,
      ImageView ivSubBuzzVideo, ImageView ivSubGoogle, ImageView ivSubVimeo,
      ImageView ivSubYoutube, ImageView ivTwitch, ImageView ivVimeo, ImageView ivYahoo,
      ImageView ivYoutube, LinearLayout llAudio, LinearLayout llBuzzVideo, LinearLayout llEspn,
      LinearLayout llFox, LinearLayout llGoogle, LinearLayout llImage, LinearLayout llImdb,
      LinearLayout llLivestream, LinearLayout llMore, LinearLayout llSoundCloud,
      LinearLayout llTwitch, LinearLayout llVideo, LinearLayout llVimeo, LinearLayout llYahoo,
      LinearLayout llYoutube, ProgressBar progressLoadVisited, RecyclerView rclLastVisited,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuzzVideo = ivBuzzVideo;
    this.ivEspn = ivEspn;
    this.ivFox = ivFox;
    this.ivGoogle = ivGoogle;
    this.ivImdb = ivImdb;
    this.ivLivestream = ivLivestream;
    this.ivMore = ivMore;
    this.ivSoundCloud = ivSoundCloud;
    this.ivSubBuzzVideo = ivSubBuzzVideo;
    this.ivSubGoogle = ivSubGoogle;
    this.ivSubVimeo = ivSubVimeo;
    this.ivSubYoutube = ivSubYoutube;
    this.ivTwitch = ivTwitch;
    this.ivVimeo = ivVimeo;
    this.ivYahoo = ivYahoo;
    this.ivYoutube = ivYoutube;
    this.llAudio = llAudio;
    this.llBuzzVideo = llBuzzVideo;
    this.llEspn = llEspn;
    this.llFox = llFox;
    this.llGoogle = llGoogle;
    this.llImage = llImage;
    this.llImdb = llImdb;
    this.llLivestream = llLivestream;
    this.llMore = llMore;
    this.llSoundCloud = llSoundCloud;
    this.llTwitch = llTwitch;
    this.llVideo = llVideo;
    this.llVimeo = llVimeo;
    this.llYahoo = llYahoo;
    this.llYoutube = llYoutube;
    this.progressLoadVisited = progressLoadVisited;
    this.rclLastVisited = rclLastVisited;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract, so the concrete binding decides what updates when the view model is replaced.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app registered one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding the data-binding mapper
    // creates for that layout ID.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns the root with no parent and no layout params from one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the mapper pick the concrete binding class; the cast assumes the view was
    // inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
