/*
 * Binds the activity_first_language layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up four required children by id and hands them to the
 * private constructor. Callers use getRoot as the content view and the public fields to reach the
 * children. If any id is absent, bind throws instead of returning a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ActivityFirstLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups return
   * non-null.
   */
  private ActivityFirstLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAds, @NonNull ImageView imgDone, @NonNull RecyclerView rvLanguage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.imgDone = imgDone;
    this.rvLanguage = rvLanguage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters. Attaching is done by hand below, so bind always gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_first_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. A null result breaks out of this block past the
    // return, so the throw below names the first missing view. For example, if imgDone is absent,
    // the search stops there and rvLanguage and txtTitle are never looked up.
    missingId: {
      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityFirstLanguageBinding((ConstraintLayout) rootView, flAds, imgDone,
          rvLanguage, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
