/*
 * Binds the web-page toolbar: a RelativeLayout root with a text field, six images, three
 * LinearLayouts, a progress bar, two RelativeLayouts and an appcompat SearchView. inflate creates
 * the tree and hands it to bind. bind looks up all fourteen children by id in constructor order
 * and throws naming the first one missing, so a returned binding has every field set. The search
 * field and its two icons use the same ids as LayoutSearchVideoBinding but sit here as direct
 * fields, not wrapped in a nested binding.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutToolbarWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgCloseWeb;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressLoadPage;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Unlike in LayoutSearchVideoBinding, rlSearch here is a descendant found by id rather than the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * This is androidx.appcompat's SearchView, not android.widget's, so the layout must declare the
   * appcompat class or the assignment after lookup throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only path to an instance, and it passes the views in field order only
   * after each lookup succeeded.
   */
  private LayoutToolbarWebBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchVideo, @NonNull ImageView imgCast,
      @NonNull ImageView imgCloseDrawableRight, @NonNull ImageView imgCloseWeb,
      @NonNull ImageView imgHelp, @NonNull ImageView imgSearchDrawableLeft,
      @NonNull ImageView ivMenuCastPhoto, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearOption, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressLoadPage, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlSearch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.edtSearchVideo = edtSearchVideo;
    this.imgCast = imgCast;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgCloseWeb = imgCloseWeb;
    this.imgHelp = imgHelp;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.progressLoadPage = progressLoadPage;
    this.rlBackground = rlBackground;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the labeled block report which
      // view failed.
      id = R.id.edt_search_video;
      EditText edtSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVideo == null) {
        break missingId;
      }

      id = R.id.img_cast;
      ImageView imgCast = ViewBindings.findChildViewById(rootView, id);
      if (imgCast == null) {
        break missingId;
      }

      id = R.id.img_close_drawable_right;
      ImageView imgCloseDrawableRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDrawableRight == null) {
        break missingId;
      }

      id = R.id.img_close_web;
      ImageView imgCloseWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseWeb == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_search_drawable_left;
      ImageView imgSearchDrawableLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDrawableLeft == null) {
        break missingId;
      }

      id = R.id.iv_menu_cast_photo;
      ImageView ivMenuCastPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCastPhoto == null) {
        break missingId;
      }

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

      // A missing progress bar breaks here even if the search field and all images were found;
      // nothing is kept from the earlier lookups.
      id = R.id.progress_load_page;
      ProgressBar progressLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadPage == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The result is assigned to the SearchView type, so the view under this id must be that
      // appcompat class.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a different root type surfaces
      // as ClassCastException after all fourteen lookups pass.
      return new LayoutToolbarWebBinding((RelativeLayout) rootView, edtSearchVideo, imgCast,
          imgCloseDrawableRight, imgCloseWeb, imgHelp, imgSearchDrawableLeft, ivMenuCastPhoto,
          linearHeader, linearOption, llToolbar, progressLoadPage, rlBackground, rlSearch,
          searchView);
    }
    // The exception is raised instead of returning null, and the message carries the resource name
    // of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
