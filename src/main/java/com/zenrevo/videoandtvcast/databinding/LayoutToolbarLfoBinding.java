/*
 * Binds a toolbar layout with a ConstraintLayout root, a back image, a language image and a text
 * view. inflate builds the tree and passes it to bind. bind verifies the three children by id and
 * throws naming the first one missing. Unlike the other fields, ctlToolbar is never searched for,
 * because it is the root view itself.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutToolbarLfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; the two fields are interchangeable.
   */
  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final TextView txtInternationalLanguage;

  private LayoutToolbarLfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlToolbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseLanguage, @NonNull TextView txtInternationalLanguage) {
    this.rootView = rootView;
    this.ctlToolbar = ctlToolbar;
    this.imgBack = imgBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.txtInternationalLanguage = txtInternationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and attached manually below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore throws
      // ClassCastException even when every child is present, and it does so without a missing-id
      // message.
      ConstraintLayout ctlToolbar = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      // This is the last required child, so reaching the constructor call means all three lookups
      // returned views.
      id = R.id.txtInternationalLanguage;
      TextView txtInternationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalLanguage == null) {
        break missingId;
      }

      return new LayoutToolbarLfoBinding((ConstraintLayout) rootView, ctlToolbar, imgBack,
          imgChooseLanguage, txtInternationalLanguage);
    }
    // Reached only through a break, so id holds the first missing view's id and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
