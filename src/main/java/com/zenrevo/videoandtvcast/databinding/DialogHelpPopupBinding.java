/*
 * Wraps the help popup layout, which has an ImageView and a TextView under a LinearLayout root.
 * inflate builds the tree from R.layout.dialog_help_popup and hands it to bind. bind finds
 * iv_loading and then tv_help, returning a binding only when both exist, and otherwise throws a
 * NullPointerException that names the first absent one.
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

public final class DialogHelpPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvHelp;

    private DialogHelpPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
                                   @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root, not the parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.dialog_help_popup, parent, false);
        // Callers that pass true must also pass a parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpPopupBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being looked up, so an early break reports iv_loading if it is absent,
        // and tv_help only if iv_loading was found.
        missingId:
        {
            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogHelpPopupBinding((LinearLayout) rootView, ivLoading, tvHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
