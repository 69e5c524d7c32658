/*
 * Gives typed access to the child views of R.layout.layout_bottom_nav_web_cast so callers need not
 * look each one up themselves. Both inflate overloads load the layout and pass its root to bind.
 * bind is also the entry point when the layout was inflated elsewhere. It finds each of the 22
 * required children by id and hands them, with the root, to the private constructor. Because bind
 * throws at the first absent id, every instance holds all of its references, none null, and it
 * keeps no other state.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

/**
 * Holds the root LinearLayout and one final reference for each required child. Instances exist
 * only after bind has confirmed that every child is present.
 */
public final class LayoutBottomNavWebCastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, like every child field here: callers read them directly, and each is
   * assigned once in the constructor with a view that bind has already checked for null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHideCast;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShowCast;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearCast;

  @NonNull
  public final LinearLayout linearForward;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearRefresh;

  @NonNull
  public final RelativeLayout relayBack;

  @NonNull
  public final RelativeLayout relayCast;

  @NonNull
  public final RelativeLayout relayForward;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayRefresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Declared only as View, so any widget under this id satisfies bind, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Private, so bind is the only way to build an instance; it copies its arguments without
   * checking them and relies on bind's lookups for non-null values.
   */
  private LayoutBottomNavWebCastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivForward, @NonNull ImageView ivHideCast, @NonNull ImageView ivHome,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivShowCast,
      @NonNull LinearLayout linearBack, @NonNull LinearLayout linearCast,
      @NonNull LinearLayout linearForward, @NonNull LinearLayout linearHome,
      @NonNull LinearLayout linearRefresh, @NonNull RelativeLayout relayBack,
      @NonNull RelativeLayout relayCast, @NonNull RelativeLayout relayForward,
      @NonNull RelativeLayout relayHome, @NonNull RelativeLayout relayRefresh,
      @NonNull TextView tvBack, @NonNull TextView tvCast, @NonNull TextView tvForward,
      @NonNull TextView tvHome, @NonNull TextView tvRefresh, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivHideCast = ivHideCast;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.ivShowCast = ivShowCast;
    this.linearBack = linearBack;
    this.linearCast = linearCast;
    this.linearForward = linearForward;
    this.linearHome = linearHome;
    this.linearRefresh = linearRefresh;
    this.relayBack = relayBack;
    this.relayCast = relayCast;
    this.relayForward = relayForward;
    this.relayHome = relayHome;
    this.relayRefresh = relayRefresh;
    this.tvBack = tvBack;
    this.tvCast = tvCast;
    this.tvForward = tvForward;
    this.tvHome = tvHome;
    this.tvRefresh = tvRefresh;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a parent's layout params and is attached
   * nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent still supplies layout params for the
    // root, and inflate returns the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_bottom_nav_web_cast, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavWebCastBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the resource that was just tried. For example, if iv_back is found but iv_forward is
    // not, the break leaves id equal to R.id.iv_forward, the message names iv_forward, and no
    // later id is examined.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_hide_cast;
      ImageView ivHideCast = ViewBindings.findChildViewById(rootView, id);
      if (ivHideCast == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_show_cast;
      ImageView ivShowCast = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCast == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_cast;
      LinearLayout linearCast = ViewBindings.findChildViewById(rootView, id);
      if (linearCast == null) {
        break missingId;
      }

      id = R.id.linear_forward;
      LinearLayout linearForward = ViewBindings.findChildViewById(rootView, id);
      if (linearForward == null) {
        break missingId;
      }

      id = R.id.linear_home;
      LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_refresh;
      LinearLayout linearRefresh = ViewBindings.findChildViewById(rootView, id);
      if (linearRefresh == null) {
        break missingId;
      }

      id = R.id.relay_back;
      RelativeLayout relayBack = ViewBindings.findChildViewById(rootView, id);
      if (relayBack == null) {
        break missingId;
      }

      id = R.id.relay_cast;
      RelativeLayout relayCast = ViewBindings.findChildViewById(rootView, id);
      if (relayCast == null) {
        break missingId;
      }

      id = R.id.relay_forward;
      RelativeLayout relayForward = ViewBindings.findChildViewById(rootView, id);
      if (relayForward == null) {
        break missingId;
      }

      id = R.id.relay_home;
      RelativeLayout relayHome = ViewBindings.findChildViewById(rootView, id);
      if (relayHome == null) {
        break missingId;
      }

      id = R.id.relay_refresh;
      RelativeLayout relayRefresh = ViewBindings.findChildViewById(rootView, id);
      if (relayRefresh == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException even though all children were found.
      return new LayoutBottomNavWebCastBinding((LinearLayout) rootView, ivBack, ivForward,
          ivHideCast, ivHome, ivRefresh, ivShowCast, linearBack, linearCast, linearForward,
          linearHome, linearRefresh, relayBack, relayCast, relayForward, relayHome, relayRefresh,
          tvBack, tvCast, tvForward, tvHome, tvRefresh, viewHorizontal);
    }
    // getResourceName gives a package-qualified form such as
    // "com.zenrevo.videoandtvcast:id/iv_back", which identifies the entry in the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends in an exception rather than a null result, so a layout that lacks a
    // required id fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
