/*
 * Declares the typed view fields of the activity_media layout for the data binding library,
 * together with the static entry points that create them. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_media. That call picks the
 * concrete subclass, which fills these fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads that
 * take one carry every call.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.R;

/**
 * Abstract, so callers code against this type while the library supplies the subclass that maps
 * views and runs bindings.
 */
public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslHeaderMedia;

  @NonNull
  public final ConstraintLayout cslPlayMedia;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupSort;

  @NonNull
  public final ImageView imgBackMedia;

  @NonNull
  public final ImageView imgPlayMedia;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgThumbMedia;

  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final LinearLayout lnNoSearchResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvMedia;

  /**
   * A binding of an included layout rather than a View; the subclass passes null when that include
   * is not found.
   */
  @NonNull
  public final LoadingNativeAdsSearchDeviceBinding shimmerAdNative;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView txtDescending;

  @NonNull
  public final TextView txtDescriptionMedia;

  @NonNull
  public final TextView txtHeaderMedia;

  @NonNull
  public final TextView txtNameMedia;

  @NonNull
  public final TextView txtSortMedia;

  @NonNull
  public final TextView txtTagMedia;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored as given.
   */
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslHeaderMedia, ConstraintLayout cslPlayMedia, FrameLayout flAdNative,
      FrameLayout flBanner, Group groupHeader, Group groupSort, ImageView imgBackMedia,
      ImageView imgPlayMedia, ImageView imgSearch, ImageView imgThumbMedia,
      ConstraintLayout layoutAds, LinearLayout lnNoSearchResult, ProgressBar progressBar,
      RecyclerView rcvMedia, LoadingNativeAdsSearchDeviceBinding shimmerAdNative, SearchView svSearch,
      TextView txtDescending, TextView txtDescriptionMedia, TextView txtHeaderMedia,
      TextView txtNameMedia, TextView txtSortMedia, TextView txtTagMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslHeaderMedia = cslHeaderMedia;
    this.cslPlayMedia = cslPlayMedia;
    this.flAdNative = flAdNative;
    this.flBanner = flBanner;
    this.groupHeader = groupHeader;
    this.groupSort = groupSort;
    this.imgBackMedia = imgBackMedia;
    this.imgPlayMedia = imgPlayMedia;
    this.imgSearch = imgSearch;
    this.imgThumbMedia = imgThumbMedia;
    this.layoutAds = layoutAds;
    this.lnNoSearchResult = lnNoSearchResult;
    this.progressBar = progressBar;
    this.rcvMedia = rcvMedia;
    this.shimmerAdNative = shimmerAdNative;
    this.svSearch = svSearch;
    this.txtDescending = txtDescending;
    this.txtDescriptionMedia = txtDescriptionMedia;
    this.txtHeaderMedia = txtHeaderMedia;
    this.txtNameMedia = txtNameMedia;
    this.txtSortMedia = txtSortMedia;
    this.txtTagMedia = txtTagMedia;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot through lets the library add the view to root; with root null and
    // attachToRoot false, the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, null, false, component);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind for this layout id; the cast assumes that id resolves to
    // this binding type.
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }
}
