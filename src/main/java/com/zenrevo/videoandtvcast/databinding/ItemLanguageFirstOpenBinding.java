/*
 * View-binding holder for the item_language_first_open layout. bind looks up the two image views
 * and the name text by id, treats the root itself as the ConstraintLayout, and returns an
 * immutable holder. The inflate overloads inflate the layout and then go through bind. So a layout
 * lacking a required id fails at creation time with a NullPointerException naming that id, not
 * later when the view is used.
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

public final class ItemLanguageFirstOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageIcon;

  @NonNull
  public final ImageView imgStatusLanguage;

  /**
   * Refers to the same view as rootView, since bind casts the root itself to fill this field.
   */
  @NonNull
  public final ConstraintLayout llItemLanguage;

  @NonNull
  public final TextView txtLanguageName;

  private ItemLanguageFirstOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageIcon, @NonNull ImageView imgStatusLanguage,
      @NonNull ConstraintLayout llItemLanguage, @NonNull TextView txtLanguageName) {
    this.rootView = rootView;
    this.imgLanguageIcon = imgLanguageIcon;
    this.imgStatusLanguage = imgStatusLanguage;
    this.llItemLanguage = llItemLanguage;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // but the returned view is the item root, not the parent. The caller must pass a non-null
    // parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_language_first_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageFirstOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.imgLanguageIcon;
      ImageView imgLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageIcon == null) {
        break missingId;
      }

      id = R.id.imgStatusLanguage;
      ImageView imgStatusLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusLanguage == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException
      // instead of the missing-id error.
      ConstraintLayout llItemLanguage = (ConstraintLayout) rootView;

      id = R.id.txtLanguageName;
      TextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageFirstOpenBinding((ConstraintLayout) rootView, imgLanguageIcon,
          imgStatusLanguage, llItemLanguage, txtLanguageName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
