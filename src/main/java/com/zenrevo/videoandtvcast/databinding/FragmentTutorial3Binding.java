/*
 * Gives typed access to the views of the fragment_tutorial_3 layout: the root ConstraintLayout
 * plus thirteen required children, among them two ConstraintLayout groups with their images,
 * guidelines and code text views, and two ad frames. inflate creates the hierarchy and hands its
 * root to bind. bind looks up every child in the order the fields are declared and only builds the
 * binding once all of them exist. If several are missing, only the first one in that order is
 * reported.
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

import com.zenrevo.videoandtvcast.R;

public final class FragmentTutorial3Binding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type is fixed by the cast in bind, so the layout's root element
   * must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctLg;

  @NonNull
  public final ConstraintLayout ctSamsung;

  @NonNull
  public final FrameLayout flAdplaceholderTu;

  @NonNull
  public final FrameLayout frNativeAdsTu;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ImageView imgLg;

  @NonNull
  public final ImageView imgSamsung;

  @NonNull
  public final Guideline linVerticalLg;

  @NonNull
  public final Guideline lineHorizontal;

  @NonNull
  public final Guideline lineHorizontalSamsung;

  @NonNull
  public final TextView textTutorial;

  @NonNull
  public final TextView txtCodeLg;

  @NonNull
  public final TextView txtCodeSamsung;

  private FragmentTutorial3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctLg, @NonNull ConstraintLayout ctSamsung,
      @NonNull FrameLayout flAdplaceholderTu, @NonNull FrameLayout frNativeAdsTu,
      @NonNull ConstraintLayout image, @NonNull ImageView imgLg, @NonNull ImageView imgSamsung,
      @NonNull Guideline linVerticalLg, @NonNull Guideline lineHorizontal,
      @NonNull Guideline lineHorizontalSamsung, @NonNull TextView textTutorial,
      @NonNull TextView txtCodeLg, @NonNull TextView txtCodeSamsung) {
    this.rootView = rootView;
    this.ctLg = ctLg;
    this.ctSamsung = ctSamsung;
    this.flAdplaceholderTu = flAdplaceholderTu;
    this.frNativeAdsTu = frNativeAdsTu;
    this.image = image;
    this.imgLg = imgLg;
    this.imgSamsung = imgSamsung;
    this.linVerticalLg = linVerticalLg;
    this.lineHorizontal = lineHorizontal;
    this.lineHorizontalSamsung = lineHorizontalSamsung;
    this.textTutorial = textTutorial;
    this.txtCodeLg = txtCodeLg;
    this.txtCodeSamsung = txtCodeSamsung;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root, which bind needs, and
    // not the parent. Attaching happens afterwards through addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // that id in place for the message below. Example: with ctLg present but ctSamsung absent, the
    // second check breaks and the exception reports the ctSamsung resource name, even if later
    // views are also missing.
    missingId: {
      id = R.id.ctLg;
      ConstraintLayout ctLg = ViewBindings.findChildViewById(rootView, id);
      if (ctLg == null) {
        break missingId;
      }

      id = R.id.ctSamsung;
      ConstraintLayout ctSamsung = ViewBindings.findChildViewById(rootView, id);
      if (ctSamsung == null) {
        break missingId;
      }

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

      id = R.id.imgLg;
      ImageView imgLg = ViewBindings.findChildViewById(rootView, id);
      if (imgLg == null) {
        break missingId;
      }

      id = R.id.imgSamsung;
      ImageView imgSamsung = ViewBindings.findChildViewById(rootView, id);
      if (imgSamsung == null) {
        break missingId;
      }

      id = R.id.linVerticalLg;
      Guideline linVerticalLg = ViewBindings.findChildViewById(rootView, id);
      if (linVerticalLg == null) {
        break missingId;
      }

      id = R.id.lineHorizontal;
      Guideline lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.lineHorizontalSamsung;
      Guideline lineHorizontalSamsung = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalSamsung == null) {
        break missingId;
      }

      id = R.id.textTutorial;
      TextView textTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textTutorial == null) {
        break missingId;
      }

      id = R.id.txtCodeLg;
      TextView txtCodeLg = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeLg == null) {
        break missingId;
      }

      id = R.id.txtCodeSamsung;
      TextView txtCodeSamsung = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSamsung == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast fails with a ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentTutorial3Binding((ConstraintLayout) rootView, ctLg, ctSamsung,
          flAdplaceholderTu, frNativeAdsTu, image, imgLg, imgSamsung, linVerticalLg, lineHorizontal,
          lineHorizontalSamsung, textTutorial, txtCodeLg, txtCodeSamsung);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // NullPointerException text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
