/*
 * Binds the views of the activity_main_v1 layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds every required child by id, wraps the included native block in its own binding and hands
 * everything to the private constructor. bind either returns a complete binding or throws, so
 * every public field is set once construction succeeds. getRoot returns the top ConstraintLayout,
 * which mainParent also references.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ActivityMainV1Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as mainParent, because
   * bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView ctlContent;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frSelectTv;

  @NonNull
  public final FrameLayout frTutorial;

  @NonNull
  public final FrameLayout frViewAds;

  /**
   * Looked up by the id header_cast_to_tv, so the field name does not match its layout id.
   */
  @NonNull
  public final AppCompatTextView headerTelriVik;

  /**
   * Looked up by the id header_screen_mirroring, not by an id matching the field name.
   */
  @NonNull
  public final AppCompatTextView headerZenreVo;

  @NonNull
  public final AppCompatImageView icAds;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final AppCompatImageView imgPremium;

  @NonNull
  public final AppCompatImageView imgPremiumFake;

  @NonNull
  public final ImageView imgSelectTv;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgTutorial;

  /**
   * A binding for the included layout rather than a raw View; its own bind checks the views inside
   * the include.
   */
  @NonNull
  public final LayoutNativeMainBinding includeNative;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llAppbar;

  /**
   * Not searched for: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txtVimeo;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMainV1Binding(@NonNull ConstraintLayout rootView, @NonNull ScrollView ctlContent,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frSelectTv, @NonNull FrameLayout frTutorial,
      @NonNull FrameLayout frViewAds, @NonNull AppCompatTextView headerTelriVik,
      @NonNull AppCompatTextView headerZenreVo, @NonNull AppCompatImageView icAds,
      @NonNull ImageView imgNavigation, @NonNull AppCompatImageView imgPremium,
      @NonNull AppCompatImageView imgPremiumFake, @NonNull ImageView imgSelectTv,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSubscription,
      @NonNull ImageView imgTutorial, @NonNull LayoutNativeMainBinding includeNative,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llAppbar, @NonNull ConstraintLayout mainParent,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView txtAudio,
      @NonNull TextView txtMore, @NonNull TextView txtPhoto, @NonNull TextView txtVideo,
      @NonNull TextView txtVimeo, @NonNull TextView txtYoutube) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.frAds = frAds;
    this.frSelectTv = frSelectTv;
    this.frTutorial = frTutorial;
    this.frViewAds = frViewAds;
    this.headerTelriVik = headerTelriVik;
    this.headerZenreVo = headerZenreVo;
    this.icAds = icAds;
    this.imgNavigation = imgNavigation;
    this.imgPremium = imgPremium;
    this.imgPremiumFake = imgPremiumFake;
    this.imgSelectTv = imgSelectTv;
    this.imgSetting = imgSetting;
    this.imgSubscription = imgSubscription;
    this.imgTutorial = imgTutorial;
    this.includeNative = includeNative;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llAppbar = llAppbar;
    this.mainParent = mainParent;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.txtAudio = txtAudio;
    this.txtMore = txtMore;
    this.txtPhoto = txtPhoto;
    this.txtVideo = txtVideo;
    this.txtVimeo = txtVimeo;
    this.txtYoutube = txtYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_v1, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // skipping the constructor and reaching the exception below. Lookups run in a fixed order, so
    // only the first missing view is reported; if fr_ads and imgSetting were both absent, the
    // message names fr_ads.
    missingId: {
      id = R.id.ctlContent;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is cast further down instead of looked up.
      ScrollView ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frSelectTv;
      FrameLayout frSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (frSelectTv == null) {
        break missingId;
      }

      id = R.id.frTutorial;
      FrameLayout frTutorial = ViewBindings.findChildViewById(rootView, id);
      if (frTutorial == null) {
        break missingId;
      }

      id = R.id.frViewAds;
      FrameLayout frViewAds = ViewBindings.findChildViewById(rootView, id);
      if (frViewAds == null) {
        break missingId;
      }

      id = R.id.header_cast_to_tv;
      AppCompatTextView headerTelriVik = ViewBindings.findChildViewById(rootView, id);
      if (headerTelriVik == null) {
        break missingId;
      }

      id = R.id.header_screen_mirroring;
      AppCompatTextView headerZenreVo = ViewBindings.findChildViewById(rootView, id);
      if (headerZenreVo == null) {
        break missingId;
      }

      id = R.id.icAds;
      AppCompatImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.imgNavigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      AppCompatImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremiumFake;
      AppCompatImageView imgPremiumFake = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumFake == null) {
        break missingId;
      }

      id = R.id.imgSelectTv;
      ImageView imgSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTv == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgSubscription;
      ImageView imgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscription == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.include_native;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Binding the include throws its own exception if a view inside it is missing, before the
      // remaining lookups run.
      LayoutNativeMainBinding binding_includeNative = LayoutNativeMainBinding.bind(includeNative);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      LinearLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      // The root itself is the main parent, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainParent = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txtAudio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txtVimeo;
      TextView txtVimeo = ViewBindings.findChildViewById(rootView, id);
      if (txtVimeo == null) {
        break missingId;
      }

      id = R.id.txtYoutube;
      TextView txtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutube == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMainV1Binding((ConstraintLayout) rootView, ctlContent, frAds, frSelectTv,
          frTutorial, frViewAds, headerTelriVik, headerZenreVo, icAds, imgNavigation,
          imgPremium, imgPremiumFake, imgSelectTv, imgSetting, imgSubscription, imgTutorial,
          binding_includeNative, linearLayout5, linearLayout6, llAppbar, mainParent, textView10,
          textView11, txtAudio, txtMore, txtPhoto, txtVideo, txtVimeo, txtYoutube);
    }
    // Turns the numeric id into its full resource name for the message; a missing txtVimeo gives a
    // name ending in id/txtVimeo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
