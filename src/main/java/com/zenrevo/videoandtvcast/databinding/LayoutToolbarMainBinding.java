/*
 * Binds the main toolbar layout. Its RelativeLayout root holds eight images, three LinearLayouts,
 * a background RelativeLayout, a title text view and an included search bar. inflate creates the
 * tree and passes it to bind, which looks up each child by id in constructor order and throws
 * naming the first one missing. The included search bar is bound in turn through
 * LayoutSearchVideoBinding.bind, so this class exposes that nested binding rather than the bare
 * view. Both layouts must therefore be complete for binding to succeed.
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

public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgDisplayType;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  /**
   * A nested binding, not a view. Its widgets are reached through it, e.g.
   * layoutSearchVideo.edtSearchVideo, and its outer view through layoutSearchVideo.getRoot().
   */
  @NonNull
  public final LayoutSearchVideoBinding layoutSearchVideo;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The constructor is private, so instances come only from bind, directly or via inflate, with
   * every argument already checked for null.
   */
  private LayoutToolbarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCast, @NonNull ImageView imgDisplayType, @NonNull ImageView imgHelp,
      @NonNull ImageView imgPlus, @NonNull ImageView imgSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMenuCastPhoto, @NonNull LayoutSearchVideoBinding layoutSearchVideo,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout linearOption,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlBackground,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCast = imgCast;
    this.imgDisplayType = imgDisplayType;
    this.imgHelp = imgHelp;
    this.imgPlus = imgPlus;
    this.imgSearch = imgSearch;
    this.ivDelete = ivDelete;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.layoutSearchVideo = layoutSearchVideo;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.rlBackground = rlBackground;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it pointing at the view that
      // was not found.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cast;
      ImageView imgCast = ViewBindings.findChildViewById(rootView, id);
      if (imgCast == null) {
        break missingId;
      }

      id = R.id.img_display_type;
      ImageView imgDisplayType = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplayType == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_menu_cast_photo;
      ImageView ivMenuCastPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCastPhoto == null) {
        break missingId;
      }

      id = R.id.layoutSearchVideo;
      // Typed as a plain View because it is only handed on to the nested bind, which checks its
      // type and children.
      View layoutSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchVideo == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws its own
      // NullPointerException naming that inner id, and the lookups from linear_header onward never
      // run. The included root must also be a RelativeLayout, or the nested bind throws
      // ClassCastException.
      LayoutSearchVideoBinding binding_layoutSearchVideo = LayoutSearchVideoBinding.bind(layoutSearchVideo);

      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linear_option;
      LinearLayout linearOption = ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all fourteen references below are non-null.
      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a wrong root
      // type fails with ClassCastException rather than a missing-id message.
      return new LayoutToolbarMainBinding((RelativeLayout) rootView, imgBack, imgCast, imgDisplayType,
          imgHelp, imgPlus, imgSearch, ivDelete, ivMenuCastPhoto, binding_layoutSearchVideo,
          linearHeader, linearOption, llToolbar, rlBackground, tvToolbar);
    }
    // Converts the leftover id into its resource name, so the message names the failing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
