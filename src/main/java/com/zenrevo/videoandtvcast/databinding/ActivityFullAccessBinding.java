/*
 * Binds the activity_full_access layout, whose root is a LinearLayout, to 21 typed fields. These
 * cover three option blocks (layouts, images and price texts), four images, three plain text
 * views, a toolbar and two more text views. inflate builds the layout and calls bind. bind looks
 * up each child by id in the order the fields are declared and builds the binding only when every
 * lookup succeeds; otherwise it throws naming the first missing id. Callers use getRoot as the
 * content view and reach the children through the public final fields, which never change after
 * construction.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ActivityFullAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgSubscription;

  @NonNull
  public final ConstraintLayout layoutOption1;

  @NonNull
  public final ConstraintLayout layoutOption2;

  @NonNull
  public final ConstraintLayout layoutOption3;

  /**
   * Typed ConstraintLayout like the three option layouts above, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ImageView option1;

  @NonNull
  public final ImageView option2;

  @NonNull
  public final ImageView option3;

  @NonNull
  public final TextView priceOption1;

  @NonNull
  public final TextView priceOption2;

  @NonNull
  public final TextView priceOption3;

  /**
   * text1 through text4 are ImageViews despite their names. bind requires each of those ids to
   * resolve to an ImageView.
   */
  @NonNull
  public final ImageView text1;

  @NonNull
  public final ImageView text2;

  @NonNull
  public final ImageView text3;

  @NonNull
  public final ImageView text4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbarSubscription;

  @NonNull
  public final TextView txtTrial7Day;

  @NonNull
  public final TextView txtUnSub;

  /**
   * Private, so bind is the only caller. Because bind checks each argument for null first, every
   * public field of a constructed binding is non-null. The arguments must stay in this order to
   * match the call in bind.
   */
  private ActivityFullAccessBinding(@NonNull LinearLayout rootView, @NonNull Button imgSubscription,
      @NonNull ConstraintLayout layoutOption1, @NonNull ConstraintLayout layoutOption2,
      @NonNull ConstraintLayout layoutOption3, @NonNull ConstraintLayout llLanguage,
      @NonNull ImageView option1, @NonNull ImageView option2, @NonNull ImageView option3,
      @NonNull TextView priceOption1, @NonNull TextView priceOption2, @NonNull TextView priceOption3,
      @NonNull ImageView text1, @NonNull ImageView text2, @NonNull ImageView text3,
      @NonNull ImageView text4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull Toolbar toolbarSubscription,
      @NonNull TextView txtTrial7Day, @NonNull TextView txtUnSub) {
    this.rootView = rootView;
    this.imgSubscription = imgSubscription;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.llLanguage = llLanguage;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.priceOption1 = priceOption1;
    this.priceOption2 = priceOption2;
    this.priceOption3 = priceOption3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbarSubscription = toolbarSubscription;
    this.txtTrial7Day = txtTrial7Day;
    this.txtUnSub = txtUnSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own LinearLayout root instead of
    // parent, which bind's cast needs. parent only contributes layout parameters, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_full_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so when a lookup returns null the break leaves id at
    // that view's id. Views later in the list are then not searched. For example, if priceOption2
    // is absent, priceOption3 through txtUnSub are skipped and the message names priceOption2.
    missingId: {
      id = R.id.imgSubscription;
      Button imgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscription == null) {
        break missingId;
      }

      id = R.id.layoutOption1;
      ConstraintLayout layoutOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption1 == null) {
        break missingId;
      }

      id = R.id.layoutOption2;
      ConstraintLayout layoutOption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption2 == null) {
        break missingId;
      }

      id = R.id.layoutOption3;
      ConstraintLayout layoutOption3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption3 == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      ConstraintLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.option1;
      ImageView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      ImageView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      ImageView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.priceOption1;
      TextView priceOption1 = ViewBindings.findChildViewById(rootView, id);
      if (priceOption1 == null) {
        break missingId;
      }

      id = R.id.priceOption2;
      TextView priceOption2 = ViewBindings.findChildViewById(rootView, id);
      if (priceOption2 == null) {
        break missingId;
      }

      id = R.id.priceOption3;
      TextView priceOption3 = ViewBindings.findChildViewById(rootView, id);
      if (priceOption3 == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      ImageView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      ImageView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      ImageView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbarSubscription;
      Toolbar toolbarSubscription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscription == null) {
        break missingId;
      }

      // The id constant here is R.id.txt_Trial_7_Day while the local variable and field are
      // txtTrial7Day.
      id = R.id.txt_Trial_7_Day;
      TextView txtTrial7Day = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial7Day == null) {
        break missingId;
      }

      id = R.id.txtUnSub;
      TextView txtUnSub = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSub == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast of rootView to LinearLayout also
      // happens only here, after every child lookup succeeded.
      return new ActivityFullAccessBinding((LinearLayout) rootView, imgSubscription, layoutOption1,
          layoutOption2, layoutOption3, llLanguage, option1, option2, option3, priceOption1,
          priceOption2, priceOption3, text1, text2, text3, text4, textView6, textView7, textView8,
          toolbarSubscription, txtTrial7Day, txtUnSub);
    }
    // getResourceName expands the int id into its package:type/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
