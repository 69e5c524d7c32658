/*
 * Gives typed access to R.layout.layout_browser_mirroring_ready: its ConstraintLayout root, two
 * Barrier helpers and six TextViews. The inflate overloads load the layout and hand its root to
 * bind. bind checks the eight ids in declaration order and stops at the first absent one, throwing
 * with its resource name; otherwise it builds the instance through the private constructor. Every
 * field is therefore set once and is never null.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutBrowserMirroringReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind requires it like any visible child, so a
   * layout without this id makes bind throw.
   */
  @NonNull
  public final Barrier barrierTxtExplainDetail1;

  @NonNull
  public final Barrier barrierTxtExplainDetail2;

  /**
   * Declared as TextView. If another widget type sits under this id, the assignment in bind throws
   * ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final TextView imgExplainDetail1;

  @NonNull
  public final TextView imgExplainDetail2;

  @NonNull
  public final TextView txtExplainBrowserMirroringConnected;

  @NonNull
  public final TextView txtExplainDetail2;

  @NonNull
  public final TextView txtIpAddress;

  @NonNull
  public final TextView txtStartMirroring;

  private LayoutBrowserMirroringReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTxtExplainDetail1, @NonNull Barrier barrierTxtExplainDetail2,
      @NonNull TextView imgExplainDetail1, @NonNull TextView imgExplainDetail2,
      @NonNull TextView txtExplainBrowserMirroringConnected, @NonNull TextView txtExplainDetail2,
      @NonNull TextView txtIpAddress, @NonNull TextView txtStartMirroring) {
    this.rootView = rootView;
    this.barrierTxtExplainDetail1 = barrierTxtExplainDetail1;
    this.barrierTxtExplainDetail2 = barrierTxtExplainDetail2;
    this.imgExplainDetail1 = imgExplainDetail1;
    this.imgExplainDetail2 = imgExplainDetail2;
    this.txtExplainBrowserMirroringConnected = txtExplainBrowserMirroringConnected;
    this.txtExplainDetail2 = txtExplainDetail2;
    this.txtIpAddress = txtIpAddress;
    this.txtStartMirroring = txtStartMirroring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowserMirroringReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then attaches by hand if asked, so bind always
   * gets this layout's own root.
   */
  @NonNull
  public static LayoutBrowserMirroringReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_browser_mirroring_ready, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowserMirroringReadyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Suppose both barriers and imgExplainDetail1 are found but imgExplainDetail2 is not. Then id
    // is R.id.imgExplainDetail2 when the break runs, that name is reported, and the four later ids
    // are never looked up.
    missingId: {
      id = R.id.barrierTxtExplainDetail1;
      Barrier barrierTxtExplainDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTxtExplainDetail1 == null) {
        break missingId;
      }

      id = R.id.barrierTxtExplainDetail2;
      Barrier barrierTxtExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierTxtExplainDetail2 == null) {
        break missingId;
      }

      id = R.id.imgExplainDetail1;
      TextView imgExplainDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (imgExplainDetail1 == null) {
        break missingId;
      }

      id = R.id.imgExplainDetail2;
      TextView imgExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (imgExplainDetail2 == null) {
        break missingId;
      }

      // The connected layout binds an id with this same name. Each binding searches only under its
      // own root, so one layout's view never satisfies the other's lookup.
      id = R.id.txtExplainBrowserMirroringConnected;
      TextView txtExplainBrowserMirroringConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainBrowserMirroringConnected == null) {
        break missingId;
      }

      id = R.id.txtExplainDetail2;
      TextView txtExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainDetail2 == null) {
        break missingId;
      }

      id = R.id.txtIpAddress;
      TextView txtIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtIpAddress == null) {
        break missingId;
      }

      id = R.id.txtStartMirroring;
      TextView txtStartMirroring = ViewBindings.findChildViewById(rootView, id);
      if (txtStartMirroring == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // though all eight children were found.
      return new LayoutBrowserMirroringReadyBinding((ConstraintLayout) rootView,
          barrierTxtExplainDetail1, barrierTxtExplainDetail2, imgExplainDetail1, imgExplainDetail2,
          txtExplainBrowserMirroringConnected, txtExplainDetail2, txtIpAddress, txtStartMirroring);
    }
    // Runs only when a lookup failed, with id still set to the resource that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
