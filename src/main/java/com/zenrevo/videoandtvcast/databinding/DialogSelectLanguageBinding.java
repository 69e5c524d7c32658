/*
 * Wraps the language selection dialog layout, which has two RecyclerViews and two TextViews under
 * a LinearLayout root. inflate builds the tree from R.layout.dialog_select_language and passes it
 * to bind. bind resolves rcl_all_language, rcl_language_select, tv_cancel and tv_ok in that order,
 * throwing a NullPointerException that names the first one absent. Only a complete set reaches the
 * private constructor. Both RecyclerViews are bare references here, so the caller must give each
 * its adapter and layout manager.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rclAllLanguage;

    @NonNull
    public final RecyclerView rclLanguageSelect;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private DialogSelectLanguageBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView rclAllLanguage, @NonNull RecyclerView rclLanguageSelect,
                                        @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.rclAllLanguage = rclAllLanguage;
        this.rclLanguageSelect = rclLanguageSelect;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, which is the view
        // bind must search.
        View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
        // Callers passing true must supply a parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the current lookup, so a break reports it, e.g.
        // rcl_language_select when rcl_all_language was found.
        missingId:
        {
            id = R.id.rcl_all_language;
            RecyclerView rclAllLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rclAllLanguage == null) {
                break missingId;
            }

            id = R.id.rcl_language_select;
            RecyclerView rclLanguageSelect = ViewBindings.findChildViewById(rootView, id);
            if (rclLanguageSelect == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new DialogSelectLanguageBinding((LinearLayout) rootView, rclAllLanguage,
                    rclLanguageSelect, tvCancel, tvOk);
        }
        // getResourceName maps the failed int ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
