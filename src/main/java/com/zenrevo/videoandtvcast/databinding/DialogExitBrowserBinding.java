/*
 * Wraps the exit dialog layout, a LinearLayout root holding three TextViews, in an object with
 * typed references to those views. Both inflate overloads build the view tree from
 * R.layout.dialog_exit_browser and pass it to bind. bind looks up each child by ID, stops at the
 * first absent one with an exception naming it, and only calls the private constructor once all
 * three are found. The fields are final, so a binding keeps the views it was built with, and
 * getRoot hands back that same root for use as dialog content.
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

public final class DialogExitBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitleRemove;

    private DialogExitBrowserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                     @NonNull TextView tvExit, @NonNull TextView tvTitleRemove) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
        this.tvTitleRemove = tvTitleRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent, so it carries no parent layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind gets the view it expects while the parent still shapes the layout
        // params.
        View root = inflater.inflate(R.layout.dialog_exit_browser, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBrowserBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID looked up, so after a break it names the first missing view, e.g.
        // tv_exit when tv_cancel was found but tv_exit was not.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_title_remove;
            TextView tvTitleRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRemove == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogExitBrowserBinding((LinearLayout) rootView, tvCancel, tvExit, tvTitleRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
