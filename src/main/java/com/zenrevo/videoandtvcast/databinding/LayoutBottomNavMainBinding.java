/*
 * Holds typed references for the main bottom navigation layout: four tabs (audio, image, more,
 * video), each made of a RelativeLayout, a LinearLayout, an ImageView and a TextView, plus one
 * plain View. inflate creates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves all seventeen children by id in a fixed order and builds the binding
 * only when every one is present. The first missing id becomes a NullPointerException naming that
 * resource, and the root itself must be a LinearLayout.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutBottomNavMainBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields, one per tab, are the first lookups in bind.
   */
  @NonNull
  public final ImageView ivAudioMain;

  @NonNull
  public final ImageView ivImageMain;

  @NonNull
  public final ImageView ivMoreMain;

  @NonNull
  public final ImageView ivVideoMain;

  /**
   * The LinearLayout fields come next in the lookup order, after all four icons.
   */
  @NonNull
  public final LinearLayout linearAudioMain;

  @NonNull
  public final LinearLayout linearImageMain;

  @NonNull
  public final LinearLayout linearMoreMain;

  @NonNull
  public final LinearLayout linearVideoMain;

  /**
   * The RelativeLayout fields are looked up after the LinearLayouts.
   */
  @NonNull
  public final RelativeLayout relayAudioMain;

  @NonNull
  public final RelativeLayout relayImageMain;

  @NonNull
  public final RelativeLayout relayMoreMain;

  @NonNull
  public final RelativeLayout relayVideoMain;

  /**
   * TextView labels are resolved after the RelativeLayouts and before viewHorizontal.
   */
  @NonNull
  public final TextView tvAudioMain;

  @NonNull
  public final TextView tvImageMain;

  @NonNull
  public final TextView tvMoreMain;

  @NonNull
  public final TextView tvVideoMain;

  /**
   * Typed only as View, so bind accepts any view class under view_horizontal.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Parameter order matches the lookup order in bind; because the types repeat, swapping two
   * arguments of the same type still compiles, so any reorder must be made in both places.
   */
  private LayoutBottomNavMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioMain, @NonNull ImageView ivImageMain,
      @NonNull ImageView ivMoreMain, @NonNull ImageView ivVideoMain,
      @NonNull LinearLayout linearAudioMain, @NonNull LinearLayout linearImageMain,
      @NonNull LinearLayout linearMoreMain, @NonNull LinearLayout linearVideoMain,
      @NonNull RelativeLayout relayAudioMain, @NonNull RelativeLayout relayImageMain,
      @NonNull RelativeLayout relayMoreMain, @NonNull RelativeLayout relayVideoMain,
      @NonNull TextView tvAudioMain, @NonNull TextView tvImageMain, @NonNull TextView tvMoreMain,
      @NonNull TextView tvVideoMain, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.ivAudioMain = ivAudioMain;
    this.ivImageMain = ivImageMain;
    this.ivMoreMain = ivMoreMain;
    this.ivVideoMain = ivVideoMain;
    this.linearAudioMain = linearAudioMain;
    this.linearImageMain = linearImageMain;
    this.linearMoreMain = linearMoreMain;
    this.linearVideoMain = linearVideoMain;
    this.relayAudioMain = relayAudioMain;
    this.relayImageMain = relayImageMain;
    this.relayMoreMain = relayMoreMain;
    this.relayVideoMain = relayVideoMain;
    this.tvAudioMain = tvAudioMain;
    this.tvImageMain = tvImageMain;
    this.tvMoreMain = tvMoreMain;
    this.tvVideoMain = tvVideoMain;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's own top view; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_bottom_nav_main, parent, false);
    // Requires a non-null parent when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Because id is reassigned just before each lookup, a break carries the failing id: with only
    // tv_more_main absent, the first fourteen lookups succeed and the message names tv_more_main.
    missingId: {
      id = R.id.iv_audio_main;
      ImageView ivAudioMain = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioMain == null) {
        break missingId;
      }

      id = R.id.iv_image_main;
      ImageView ivImageMain = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMain == null) {
        break missingId;
      }

      id = R.id.iv_more_main;
      ImageView ivMoreMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMain == null) {
        break missingId;
      }

      id = R.id.iv_video_main;
      ImageView ivVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMain == null) {
        break missingId;
      }

      id = R.id.linear_audio_main;
      LinearLayout linearAudioMain = ViewBindings.findChildViewById(rootView, id);
      if (linearAudioMain == null) {
        break missingId;
      }

      id = R.id.linear_image_main;
      LinearLayout linearImageMain = ViewBindings.findChildViewById(rootView, id);
      if (linearImageMain == null) {
        break missingId;
      }

      id = R.id.linear_more_main;
      LinearLayout linearMoreMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreMain == null) {
        break missingId;
      }

      id = R.id.linear_video_main;
      LinearLayout linearVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (linearVideoMain == null) {
        break missingId;
      }

      id = R.id.relay_audio_main;
      RelativeLayout relayAudioMain = ViewBindings.findChildViewById(rootView, id);
      if (relayAudioMain == null) {
        break missingId;
      }

      id = R.id.relay_image_main;
      RelativeLayout relayImageMain = ViewBindings.findChildViewById(rootView, id);
      if (relayImageMain == null) {
        break missingId;
      }

      id = R.id.relay_more_main;
      RelativeLayout relayMoreMain = ViewBindings.findChildViewById(rootView, id);
      if (relayMoreMain == null) {
        break missingId;
      }

      id = R.id.relay_video_main;
      RelativeLayout relayVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (relayVideoMain == null) {
        break missingId;
      }

      id = R.id.tv_audio_main;
      TextView tvAudioMain = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMain == null) {
        break missingId;
      }

      id = R.id.tv_image_main;
      TextView tvImageMain = ViewBindings.findChildViewById(rootView, id);
      if (tvImageMain == null) {
        break missingId;
      }

      id = R.id.tv_more_main;
      TextView tvMoreMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMain == null) {
        break missingId;
      }

      id = R.id.tv_video_main;
      TextView tvVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMain == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      // Found as a generic View, so this check fails only when no view has the id at all.
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, and that
      // check happens only after every child lookup has succeeded.
      return new LayoutBottomNavMainBinding((LinearLayout) rootView, ivAudioMain, ivImageMain,
          ivMoreMain, ivVideoMain, linearAudioMain, linearImageMain, linearMoreMain,
          linearVideoMain, relayAudioMain, relayImageMain, relayMoreMain, relayVideoMain,
          tvAudioMain, tvImageMain, tvMoreMain, tvVideoMain, viewHorizontal);
    }
    // The id is resolved to its resource name for the message; the exception type is
    // NullPointerException even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
