/*
 * Holds typed references to the children of the main app bar layout, including a nested binding
 * for the included search layout. inflate creates the layout without attaching it, optionally adds
 * it to the parent, and hands it to bind. bind resolves seven children in a fixed order and builds
 * the binding only when all are present. The first absent child ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutAppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMediaCast;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivTabMenu;

  /**
   * Holds a binding for the included search layout rather than a raw View; bind creates it from
   * the view found under layout_search.
   */
  @NonNull
  public final LayoutSearchVideoBinding layoutSearch;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Bound to the tv_cast_to_tv id, whatever the field name suggests.
   */
  @NonNull
  public final TextView tvTelriVik;

  private LayoutAppBarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMediaCast, @NonNull ImageView imgSearch, @NonNull ImageView ivSub,
      @NonNull ImageView ivTabMenu, @NonNull LayoutSearchVideoBinding layoutSearch,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTelriVik) {
    this.rootView = rootView;
    this.imgMediaCast = imgMediaCast;
    this.imgSearch = imgSearch;
    this.ivSub = ivSub;
    this.ivTabMenu = ivTabMenu;
    this.layoutSearch = layoutSearch;
    this.rlMain = rlMain;
    this.tvTelriVik = tvTelriVik;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; a requested attach is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // id always holds the lookup about to run, so a missing rl_main reports rl_main even though
    // the nested search binding was already built.
    missingId: {
      id = R.id.img_media_cast;
      ImageView imgMediaCast = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCast == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.iv_tab_menu;
      ImageView ivTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMenu == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The included view becomes its own binding here, before the remaining lookups run; any
      // exception thrown by that call escapes bind directly.
      LayoutSearchVideoBinding binding_layoutSearch = LayoutSearchVideoBinding.bind(layoutSearch);

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_cast_to_tv;
      TextView tvTelriVik = ViewBindings.findChildViewById(rootView, id);
      if (tvTelriVik == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new LayoutAppBarMainBinding((RelativeLayout) rootView, imgMediaCast, imgSearch, ivSub,
          ivTabMenu, binding_layoutSearch, rlMain, tvTelriVik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
