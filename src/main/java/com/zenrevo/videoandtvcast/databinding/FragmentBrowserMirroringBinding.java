/*
 * Holds typed references to every view of the browser mirroring screen, rooted in a
 * ConstraintLayout. Three state panels and an ad loading placeholder come from included layouts
 * and are exposed as their own binding objects. Both inflate methods end in bind, which looks up
 * each child by ID in a fixed order and passes each included layout's view to that layout's own
 * bind. If any lookup returns null the method throws at once with that ID, so a layout missing
 * even one view yields no binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class FragmentBrowserMirroringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdNativeContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBannerBrowserMirroring;

  @NonNull
  public final ImageView imgChatConversation;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * A nested binding rather than a view: its own fields reach the children of the included
   * connected-state layout, and the ready and started fields below work the same way.
   */
  @NonNull
  public final LayoutBrowserMirroringConnectedBinding layoutBrowserMirroringConnected;

  @NonNull
  public final LayoutBrowserMirroringReadyBinding layoutBrowserMirroringReady;

  @NonNull
  public final LayoutBrowserMirroringStartedBinding layoutBrowserMirroringStarted;

  /**
   * Binding for the ad loading placeholder that is included under the shimmerAdNative ID.
   */
  @NonNull
  public final LoadingNativeAdsBrowserMirroringBinding shimmerAdNative;

  @NonNull
  public final TextView txtChatConversation;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWarning;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewToolbarHolder;

  private FragmentBrowserMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdNativeContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgBannerBrowserMirroring, @NonNull ImageView imgChatConversation,
      @NonNull ImageView imgSwitch,
      @NonNull LayoutBrowserMirroringConnectedBinding layoutBrowserMirroringConnected,
      @NonNull LayoutBrowserMirroringReadyBinding layoutBrowserMirroringReady,
      @NonNull LayoutBrowserMirroringStartedBinding layoutBrowserMirroringStarted,
      @NonNull LoadingNativeAdsBrowserMirroringBinding shimmerAdNative,
      @NonNull TextView txtChatConversation, @NonNull TextView txtTitle,
      @NonNull TextView txtWarning, @NonNull View viewToolbarHolder) {
    this.rootView = rootView;
    this.flAdNativeContainer = flAdNativeContainer;
    this.imgBack = imgBack;
    this.imgBannerBrowserMirroring = imgBannerBrowserMirroring;
    this.imgChatConversation = imgChatConversation;
    this.imgSwitch = imgSwitch;
    this.layoutBrowserMirroringConnected = layoutBrowserMirroringConnected;
    this.layoutBrowserMirroringReady = layoutBrowserMirroringReady;
    this.layoutBrowserMirroringStarted = layoutBrowserMirroringStarted;
    this.shimmerAdNative = shimmerAdNative;
    this.txtChatConversation = txtChatConversation;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
    this.viewToolbarHolder = viewToolbarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to cast; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_browser_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserMirroringBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the labeled block names the exact view that
    // was absent.
    int id;
    // A break jumps past the return to the throw, so the first absent view in lookup order is the
    // one reported.
    missingId: {
      id = R.id.flAdNativeContainer;
      FrameLayout flAdNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdNativeContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBannerBrowserMirroring;
      ImageView imgBannerBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBrowserMirroring == null) {
        break missingId;
      }

      id = R.id.imgChatConversation;
      ImageView imgChatConversation = ViewBindings.findChildViewById(rootView, id);
      if (imgChatConversation == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.layoutBrowserMirroringConnected;
      View layoutBrowserMirroringConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserMirroringConnected == null) {
        break missingId;
      }
      // The nested bind checks its own required children and throws its own error if one is
      // absent, before any later ID in this method is looked up.
      LayoutBrowserMirroringConnectedBinding binding_layoutBrowserMirroringConnected = LayoutBrowserMirroringConnectedBinding.bind(layoutBrowserMirroringConnected);

      id = R.id.layoutBrowserMirroringReady;
      View layoutBrowserMirroringReady = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserMirroringReady == null) {
        break missingId;
      }
      LayoutBrowserMirroringReadyBinding binding_layoutBrowserMirroringReady = LayoutBrowserMirroringReadyBinding.bind(layoutBrowserMirroringReady);

      id = R.id.layoutBrowserMirroringStarted;
      View layoutBrowserMirroringStarted = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowserMirroringStarted == null) {
        break missingId;
      }
      LayoutBrowserMirroringStartedBinding binding_layoutBrowserMirroringStarted = LayoutBrowserMirroringStartedBinding.bind(layoutBrowserMirroringStarted);

      id = R.id.shimmerAdNative;
      // Same two-step pattern as the panels above: find the included layout's root by ID, then
      // bind it with that layout's binding class.
      View shimmerAdNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdNative == null) {
        break missingId;
      }
      LoadingNativeAdsBrowserMirroringBinding binding_shimmerAdNative = LoadingNativeAdsBrowserMirroringBinding.bind(shimmerAdNative);

      id = R.id.txtChatConversation;
      TextView txtChatConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtChatConversation == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.viewToolbarHolder;
      // Only its presence is checked; any View subclass with this ID satisfies the lookup.
      View viewToolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarHolder == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentBrowserMirroringBinding((ConstraintLayout) rootView, flAdNativeContainer,
          imgBack, imgBannerBrowserMirroring, imgChatConversation, imgSwitch,
          binding_layoutBrowserMirroringConnected, binding_layoutBrowserMirroringReady,
          binding_layoutBrowserMirroringStarted, binding_shimmerAdNative, txtChatConversation,
          txtTitle, txtWarning, viewToolbarHolder);
    }
    // Example: if txtWarning is absent, id still holds R.id.txtWarning here and the message ends
    // with its full resource name, such as package:id/txtWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
