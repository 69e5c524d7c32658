/*
 * Typed holder for the views of the activity_cast_photo layout plus one bindable variable, a
 * CastPhotoViewModel. It exposes ad containers, navigation and connect images, the photo view,
 * file name and type labels, and a nested shimmer binding, each view assigned once in the
 * constructor. The view model is read through getViewModel, while writing it is left to the
 * concrete subclass through setViewModel. Static inflate and bind methods come in pairs, with the
 * short form using DataBindingUtil's default component and the long form calling ViewDataBinding.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.CastPhotoViewModel;
import com.zenrevo.videoandtvcast.R;

public abstract class ActivityCastPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout ctlAdsContainer;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView icSubs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView ivPhotoShow;

  /**
   * A nested binding for the loading placeholder layout, not a single view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmer;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCastTo;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileType;

  /**
   * Null until a subclass stores a value here; getViewModel simply returns this field.
   */
  @Bindable
  protected CastPhotoViewModel mViewModel;

  /**
   * Takes sixteen views in field order; the many same-typed parameters, such as the six
   * ImageViews, compile in any order, so a subclass must keep this sequence or views end up in the
   * wrong fields.
   */
  protected ActivityCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout ctlAdsContainer, FrameLayout flAdNative, FrameLayout flBanner,
      ImageView icSubs, ImageView imgBack, ImageView imgConnect, ImageView imgNext,
      ImageView imgPrevious, ImageView ivPhotoShow, LayoutLoadingAdsNativeBinding shimmer,
      TextView textView9, TextView txtCastTo, TextView txtFileName, TextView txtFileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ctlAdsContainer = ctlAdsContainer;
    this.flAdNative = flAdNative;
    this.flBanner = flBanner;
    this.icSubs = icSubs;
    this.imgBack = imgBack;
    this.imgConnect = imgConnect;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.ivPhotoShow = ivPhotoShow;
    this.shimmer = shimmer;
    this.textView9 = textView9;
    this.txtCastTo = txtCastTo;
    this.txtFileName = txtFileName;
    this.txtFileType = txtFileType;
  }

  /**
   * The only write path for mViewModel offered to callers; what it does beyond that is defined by
   * the subclass.
   */
  public abstract void setViewModel(@Nullable CastPhotoViewModel viewModel);

  @Nullable
  public CastPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false only supplies layout params; true also adds the
    // inflated views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, null, false, dataBindingComponent);
  }

  @NonNull
  public static ActivityCastPhotoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_cast_photo layout, since the lookup below
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCastPhotoBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ActivityCastPhotoBinding)bind(dataBindingComponent, view, R.layout.activity_cast_photo);
  }
}
