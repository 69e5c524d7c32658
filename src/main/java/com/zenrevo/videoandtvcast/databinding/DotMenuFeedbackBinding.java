/*
 * Binds the dot_menu_feedback layout, a LinearLayout with one text view and one plain view, to
 * typed fields, failing in bind with the missing id's name when either is absent.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DotMenuFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final View viewDevice;

  private DotMenuFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevice,
      @NonNull View viewDevice) {
    this.rootView = rootView;
    this.tvDevice = tvDevice;
    this.viewDevice = viewDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root separately, keeping bind's input the layout's
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.dot_menu_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_device before view_device; if both are missing, id still holds tv_device at the
    // break and the message names it.
    missingId: {
      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      return new DotMenuFeedbackBinding((LinearLayout) rootView, tvDevice, viewDevice);
    }
    // getResourceName expands the numeric id into package, type and entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
