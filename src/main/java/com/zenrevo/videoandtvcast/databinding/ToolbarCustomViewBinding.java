/*
 * Gives typed access to the toolbar_custom_view layout: two CustomEditText fields, three image
 * buttons (action, extended action, back) and two title texts inside a ConstraintLayout root.
 * inflate creates the tree and always passes it to bind. bind checks each child id in order and
 * fails with the first one that is missing. The toolbar field and getRoot both refer to the root
 * view, so a caller may use either one.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.CustomEditText;

public final class ToolbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editName;

  @NonNull
  public final CustomEditText editSearchView;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final AppCompatImageView imageActionExtend;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root view itself
   * and does not look it up among the children.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private ToolbarCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editName, @NonNull CustomEditText editSearchView,
      @NonNull AppCompatImageView imageAction, @NonNull AppCompatImageView imageActionExtend,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.editName = editName;
    this.editSearchView = editSearchView;
    this.imageAction = imageAction;
    this.imageActionExtend = imageActionExtend;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the toolbar root has no parent-derived layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only if asked, so bind always receives
    // the toolbar root rather than the parent. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.toolbar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first missing view ends the block, leaving its id
    // in id for the message. If image_back is missing, for instance, the title views are never
    // looked up.
    missingId: {
      id = R.id.edit_name;
      CustomEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      CustomEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.image_action;
      AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_action_extend;
      AppCompatImageView imageActionExtend = ViewBindings.findChildViewById(rootView, id);
      if (imageActionExtend == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root itself is the toolbar, so it takes no id lookup and cannot be the cause of the
      // exception, though a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ToolbarCustomViewBinding((ConstraintLayout) rootView, editName, editSearchView,
          imageAction, imageActionExtend, imageBack, toolbar, tvTitle, tvTitle2);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
