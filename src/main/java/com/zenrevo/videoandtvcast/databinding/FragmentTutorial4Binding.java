/*
 * Gives typed access to the views of the fragment_tutorial_4 layout: a start button, two ad
 * frames, a ConstraintLayout and four image views under a ConstraintLayout root. inflate produces
 * the view tree and passes its root to bind. bind resolves each child by id and either returns a
 * complete binding or throws for the first id it cannot find, so callers never receive a binding
 * with a null field.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class FragmentTutorial4Binding implements ViewBinding {
  /**
   * Comes from the cast in bind and is handed out by getRoot. Changing the layout's root to
   * another type breaks that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  private FragmentTutorial4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frNativeAds,
      @NonNull ConstraintLayout image, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.flAdplaceholder = flAdplaceholder;
    this.frNativeAds = frNativeAds;
    this.image = image;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root comes back rather than the parent. If
    // attachToParent is true, the code adds the root to parent itself, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial4Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, starting with btnStart. Any null result breaks out
    // with id set to the view being looked up, so only the first missing view is named.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.fr_native_ads;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found their views.
      return new FragmentTutorial4Binding((ConstraintLayout) rootView, btnStart, flAdplaceholder,
          frNativeAds, image, imageView5, imageView6, imageView8, imageView9);
    }
    // Converts the failing id to its resource name for the NullPointerException message. A missing
    // view is reported this way rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
