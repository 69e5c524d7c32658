/*
 * Wraps the header layout in one object with a typed, non-null field for each child, so callers
 * skip repeated findViewById calls. The layout is a NestedScrollView holding nine ImageViews and
 * nine RelativeLayout rows. Both inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind is the single place that looks up every child and builds the instance, and
 * code that already holds the inflated tree can call it directly. All fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutContentHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached only through getRoot, so its declared type
   * stays NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCancelSub;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivRecentVideos;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivWebCast;

  @NonNull
  public final ImageView ivWebHistory;

  @NonNull
  public final RelativeLayout relayCancelPremium;

  @NonNull
  public final RelativeLayout relayGetPremium;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayPlaylist;

  @NonNull
  public final RelativeLayout relayRecentVideos;

  @NonNull
  public final RelativeLayout relaySettings;

  @NonNull
  public final RelativeLayout relayWebCast;

  @NonNull
  public final RelativeLayout relayWebHistory;

  private LayoutContentHeaderBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCancelSub, @NonNull ImageView ivHelp, @NonNull ImageView ivHome,
      @NonNull ImageView ivPlaylist, @NonNull ImageView ivRecentVideos,
      @NonNull ImageView ivSettings, @NonNull ImageView ivSub, @NonNull ImageView ivWebCast,
      @NonNull ImageView ivWebHistory, @NonNull RelativeLayout relayCancelPremium,
      @NonNull RelativeLayout relayGetPremium, @NonNull RelativeLayout relayHelp,
      @NonNull RelativeLayout relayHome, @NonNull RelativeLayout relayPlaylist,
      @NonNull RelativeLayout relayRecentVideos, @NonNull RelativeLayout relaySettings,
      @NonNull RelativeLayout relayWebCast, @NonNull RelativeLayout relayWebHistory) {
    this.rootView = rootView;
    this.ivCancelSub = ivCancelSub;
    this.ivHelp = ivHelp;
    this.ivHome = ivHome;
    this.ivPlaylist = ivPlaylist;
    this.ivRecentVideos = ivRecentVideos;
    this.ivSettings = ivSettings;
    this.ivSub = ivSub;
    this.ivWebCast = ivWebCast;
    this.ivWebHistory = ivWebHistory;
    this.relayCancelPremium = relayCancelPremium;
    this.relayGetPremium = relayGetPremium;
    this.relayHelp = relayHelp;
    this.relayHome = relayHome;
    this.relayPlaylist = relayPlaylist;
    this.relayRecentVideos = relayRecentVideos;
    this.relaySettings = relaySettings;
    this.relayWebCast = relayWebCast;
    this.relayWebHistory = relayWebHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and the parent only supplies layout params for the
    // root. Attaching is done by hand on the next lines, so bind runs on the same root in both
    // cases. With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that failed. Only the first missing child is reported. If iv_help and relay_home were both
    // absent, the jump happens at iv_help and relay_home is never looked up.
    missingId: {
      id = R.id.iv_cancel_sub;
      ImageView ivCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSub == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_recent_videos;
      ImageView ivRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentVideos == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_web_cast;
      ImageView ivWebCast = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCast == null) {
        break missingId;
      }

      id = R.id.iv_web_history;
      ImageView ivWebHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivWebHistory == null) {
        break missingId;
      }

      id = R.id.relay_cancel_premium;
      RelativeLayout relayCancelPremium = ViewBindings.findChildViewById(rootView, id);
      if (relayCancelPremium == null) {
        break missingId;
      }

      id = R.id.relay_get_premium;
      RelativeLayout relayGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (relayGetPremium == null) {
        break missingId;
      }

      id = R.id.relay_help;
      RelativeLayout relayHelp = ViewBindings.findChildViewById(rootView, id);
      if (relayHelp == null) {
        break missingId;
      }

      id = R.id.relay_home;
      RelativeLayout relayHome = ViewBindings.findChildViewById(rootView, id);
      if (relayHome == null) {
        break missingId;
      }

      id = R.id.relay_playlist;
      RelativeLayout relayPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (relayPlaylist == null) {
        break missingId;
      }

      id = R.id.relay_recent_videos;
      RelativeLayout relayRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (relayRecentVideos == null) {
        break missingId;
      }

      id = R.id.relay_settings;
      RelativeLayout relaySettings = ViewBindings.findChildViewById(rootView, id);
      if (relaySettings == null) {
        break missingId;
      }

      id = R.id.relay_web_cast;
      RelativeLayout relayWebCast = ViewBindings.findChildViewById(rootView, id);
      if (relayWebCast == null) {
        break missingId;
      }

      id = R.id.relay_web_history;
      RelativeLayout relayWebHistory = ViewBindings.findChildViewById(rootView, id);
      if (relayWebHistory == null) {
        break missingId;
      }

      return new LayoutContentHeaderBinding((NestedScrollView) rootView, ivCancelSub, ivHelp,
          ivHome, ivPlaylist, ivRecentVideos, ivSettings, ivSub, ivWebCast, ivWebHistory,
          relayCancelPremium, relayGetPremium, relayHelp, relayHome, relayPlaylist,
          relayRecentVideos, relaySettings, relayWebCast, relayWebHistory);
    }
    // Reached only by a break. It turns the numeric id into its resource name, so the message
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
