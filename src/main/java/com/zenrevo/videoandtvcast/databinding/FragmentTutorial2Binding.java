/*
 * Gives typed access to the views of the fragment_tutorial_2 layout. Either inflate overload
 * inflates the layout, adds it to a parent if asked, and passes the root to bind. bind looks up
 * each of the eight required children by id, in a fixed order, and builds the binding only when
 * every one is found; otherwise it throws, naming the first id it could not find. The binding only
 * keeps references to the views and never changes them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevo.videoandtvcast.R;

public final class FragmentTutorial2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholderTu;

  @NonNull
  public final FrameLayout frNativeAdsTu;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final Guideline lineHorizontal;

  @NonNull
  public final Guideline lineVertical;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textTutorial;

  @NonNull
  public final ImageView triangleImageView;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentTutorial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdplaceholderTu, @NonNull FrameLayout frNativeAdsTu,
      @NonNull ConstraintLayout image, @NonNull Guideline lineHorizontal,
      @NonNull Guideline lineVertical, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textTutorial, @NonNull ImageView triangleImageView) {
    this.rootView = rootView;
    this.flAdplaceholderTu = flAdplaceholderTu;
    this.frNativeAdsTu = frNativeAdsTu;
    this.image = image;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.lottieAnimationView = lottieAnimationView;
    this.textTutorial = textTutorial;
    this.triangleImageView = triangleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets matching layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, and the code after the block uses it for the error. Example: if lineVertical is
    // missing, the first four lookups succeed, the break happens while id is R.id.lineVertical,
    // and the exception names that resource.
    missingId: {
      id = R.id.fl_adplaceholder_tu;
      FrameLayout flAdplaceholderTu = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderTu == null) {
        break missingId;
      }

      id = R.id.fr_native_ads_tu;
      FrameLayout frNativeAdsTu = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAdsTu == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineHorizontal;
      Guideline lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      Guideline lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textTutorial;
      TextView textTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textTutorial == null) {
        break missingId;
      }

      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      return new FragmentTutorial2Binding((ConstraintLayout) rootView, flAdplaceholderTu,
          frNativeAdsTu, image, lineHorizontal, lineVertical, lottieAnimationView, textTutorial,
          triangleImageView);
    }
    // getResourceName gives the full resource name of the id, so the message points at the exact
    // entry in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
