/*
 * Gives typed access to the ConstraintLayout root of R.layout.layout_browser_mirroring_connected
 * and four of its children. The inflate overloads load the layout and pass its root to bind. bind
 * checks the four ids in order and builds the instance only when all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutBrowserMirroringConnectedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the root to that type and getRoot returns it without
   * further casting by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final TextView txtConnected;

  @NonNull
  public final TextView txtExplainBrowserMirroringConnected;

  @NonNull
  public final TextView txtStopMirroring;

  private LayoutBrowserMirroringConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConnected, @NonNull TextView txtConnected,
      @NonNull TextView txtExplainBrowserMirroringConnected, @NonNull TextView txtStopMirroring) {
    this.rootView = rootView;
    this.llConnected = llConnected;
    this.txtConnected = txtConnected;
    this.txtExplainBrowserMirroringConnected = txtExplainBrowserMirroringConnected;
    this.txtStopMirroring = txtStopMirroring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowserMirroringConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowserMirroringConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.layout_browser_mirroring_connected, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowserMirroringConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If llConnected is found but txtConnected is absent, the break leaves id at
    // R.id.txtConnected, the throw names txtConnected, and the two remaining ids are never looked
    // up.
    missingId: {
      id = R.id.llConnected;
      LinearLayout llConnected = ViewBindings.findChildViewById(rootView, id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.txtConnected;
      TextView txtConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtConnected == null) {
        break missingId;
      }

      id = R.id.txtExplainBrowserMirroringConnected;
      TextView txtExplainBrowserMirroringConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainBrowserMirroringConnected == null) {
        break missingId;
      }

      id = R.id.txtStopMirroring;
      TextView txtStopMirroring = ViewBindings.findChildViewById(rootView, id);
      if (txtStopMirroring == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new LayoutBrowserMirroringConnectedBinding((ConstraintLayout) rootView, llConnected,
          txtConnected, txtExplainBrowserMirroringConnected, txtStopMirroring);
    }
    // Resolved only on the failure path, so a successful bind never queries resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
