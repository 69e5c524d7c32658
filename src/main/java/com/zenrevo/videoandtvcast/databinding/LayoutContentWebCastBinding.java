/*
 * Binds the web cast content layout to one object with a final, non-null field for each child. The
 * layout is a LinearLayout root with twelve LinearLayout entries, a ProgressBar and a
 * RecyclerView. The inflate overloads build the tree from the layout resource and pass it to bind.
 * bind is the only path that looks up the children and calls the private constructor, so a binding
 * never exists with a view missing.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutContentWebCastBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot, which keeps its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBuzzVideo;

  @NonNull
  public final LinearLayout linearEspn;

  @NonNull
  public final LinearLayout linearFox;

  @NonNull
  public final LinearLayout linearGoogle;

  @NonNull
  public final LinearLayout linearImdb;

  @NonNull
  public final LinearLayout linearLivestream;

  @NonNull
  public final LinearLayout linearSoundCloud;

  @NonNull
  public final LinearLayout linearTwitch;

  @NonNull
  public final LinearLayout linearVimeo;

  @NonNull
  public final LinearLayout linearYahoo;

  @NonNull
  public final LinearLayout linearYoutube;

  @NonNull
  public final LinearLayout linearYtbGaming;

  /**
   * This class never changes the bar's visibility or progress, so it starts in whatever state the
   * layout declares.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only finds this list. No adapter or layout manager is set here, and the caller must
   * attach both before it can show items.
   */
  @NonNull
  public final RecyclerView rclLastVisited;

  /**
   * Private so that bind, which has already checked all fourteen children for null, is the only
   * way to build an instance.
   */
  private LayoutContentWebCastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBuzzVideo, @NonNull LinearLayout linearEspn,
      @NonNull LinearLayout linearFox, @NonNull LinearLayout linearGoogle,
      @NonNull LinearLayout linearImdb, @NonNull LinearLayout linearLivestream,
      @NonNull LinearLayout linearSoundCloud, @NonNull LinearLayout linearTwitch,
      @NonNull LinearLayout linearVimeo, @NonNull LinearLayout linearYahoo,
      @NonNull LinearLayout linearYoutube, @NonNull LinearLayout linearYtbGaming,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rclLastVisited) {
    this.rootView = rootView;
    this.linearBuzzVideo = linearBuzzVideo;
    this.linearEspn = linearEspn;
    this.linearFox = linearFox;
    this.linearGoogle = linearGoogle;
    this.linearImdb = linearImdb;
    this.linearLivestream = linearLivestream;
    this.linearSoundCloud = linearSoundCloud;
    this.linearTwitch = linearTwitch;
    this.linearVimeo = linearVimeo;
    this.linearYahoo = linearYahoo;
    this.linearYoutube = linearYoutube;
    this.linearYtbGaming = linearYtbGaming;
    this.progressBar = progressBar;
    this.rclLastVisited = rclLastVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout params,
    // and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_web_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentWebCastBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Any null lookup breaks out with id still set to the id that failed, skipping both the
    // remaining lookups and the return. If both linear_fox and rcl_last_visited were missing, only
    // linear_fox would appear in the message.
    missingId: {
      id = R.id.linear_buzz_video;
      LinearLayout linearBuzzVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearBuzzVideo == null) {
        break missingId;
      }

      id = R.id.linear_espn;
      LinearLayout linearEspn = ViewBindings.findChildViewById(rootView, id);
      if (linearEspn == null) {
        break missingId;
      }

      id = R.id.linear_fox;
      LinearLayout linearFox = ViewBindings.findChildViewById(rootView, id);
      if (linearFox == null) {
        break missingId;
      }

      id = R.id.linear_google;
      LinearLayout linearGoogle = ViewBindings.findChildViewById(rootView, id);
      if (linearGoogle == null) {
        break missingId;
      }

      id = R.id.linear_imdb;
      LinearLayout linearImdb = ViewBindings.findChildViewById(rootView, id);
      if (linearImdb == null) {
        break missingId;
      }

      id = R.id.linear_livestream;
      LinearLayout linearLivestream = ViewBindings.findChildViewById(rootView, id);
      if (linearLivestream == null) {
        break missingId;
      }

      id = R.id.linear_sound_cloud;
      LinearLayout linearSoundCloud = ViewBindings.findChildViewById(rootView, id);
      if (linearSoundCloud == null) {
        break missingId;
      }

      id = R.id.linear_twitch;
      LinearLayout linearTwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearTwitch == null) {
        break missingId;
      }

      id = R.id.linear_vimeo;
      LinearLayout linearVimeo = ViewBindings.findChildViewById(rootView, id);
      if (linearVimeo == null) {
        break missingId;
      }

      id = R.id.linear_yahoo;
      LinearLayout linearYahoo = ViewBindings.findChildViewById(rootView, id);
      if (linearYahoo == null) {
        break missingId;
      }

      id = R.id.linear_youtube;
      LinearLayout linearYoutube = ViewBindings.findChildViewById(rootView, id);
      if (linearYoutube == null) {
        break missingId;
      }

      id = R.id.linear_ytb_gaming;
      LinearLayout linearYtbGaming = ViewBindings.findChildViewById(rootView, id);
      if (linearYtbGaming == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcl_last_visited;
      RecyclerView rclLastVisited = ViewBindings.findChildViewById(rootView, id);
      if (rclLastVisited == null) {
        break missingId;
      }

      return new LayoutContentWebCastBinding((LinearLayout) rootView, linearBuzzVideo, linearEspn,
          linearFox, linearGoogle, linearImdb, linearLivestream, linearSoundCloud, linearTwitch,
          linearVimeo, linearYahoo, linearYoutube, linearYtbGaming, progressBar, rclLastVisited);
    }
    // Only a break reaches this point. The resource name makes the error name the view rather than
    // show its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
