/*
 * Wraps the remove confirmation dialog layout, which has three TextViews under a LinearLayout
 * root. inflate builds the tree from R.layout.dialog_remove_main and passes the root to bind. bind
 * looks up tv_cancel, tv_remove and tv_title_remove in turn and builds the binding only if all are
 * present. A missing view produces a NullPointerException naming it, so callers never get a
 * binding with a null field.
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

public final class DialogRemoveMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvTitleRemove;

    private DialogRemoveMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                    @NonNull TextView tvRemove, @NonNull TextView tvTitleRemove) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvRemove = tvRemove;
        this.tvTitleRemove = tvTitleRemove;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root that has no parent, so no parent layout params apply until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent, for bind
        // to search.
        View root = inflater.inflate(R.layout.dialog_remove_main, parent, false);
        // Passing true without a parent fails, since addView is called on parent with no null
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveMainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to one shared error path, with id naming
        // that view, e.g. tv_remove when tv_cancel was found.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_title_remove;
            TextView tvTitleRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRemove == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // type.
            return new DialogRemoveMainBinding((LinearLayout) rootView, tvCancel, tvRemove,
                    tvTitleRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
