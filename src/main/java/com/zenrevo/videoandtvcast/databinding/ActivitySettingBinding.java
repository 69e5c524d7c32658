/*
 * Wraps the activity_setting layout so callers reach its back icon, rate-app text and four row
 * containers through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each required child by id. bind either builds the binding or throws with the first
 * id it could not find. The private constructor only stores what bind resolved, and getRoot
 * returns the LinearLayout the lookups ran against.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

/**
 * View binding for activity_setting. The rows are clickable LinearLayouts.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRateApp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCancelSubs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llShare;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRateApp,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCancelSubs,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.btnRateApp = btnRateApp;
    this.ivBack = ivBack;
    this.llCancelSubs = llCancelSubs;
    this.llLanguage = llLanguage;
    this.llPolicy = llPolicy;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.btnRateApp;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      TextView btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCancelSubs;
      LinearLayout llCancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSubs == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnRateApp, ivBack, llCancelSubs,
          llLanguage, llPolicy, llShare);
    }
    // Example: if btnRateApp and ivBack are found but llCancelSubs is not, id is R.id.llCancelSubs
    // here, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
