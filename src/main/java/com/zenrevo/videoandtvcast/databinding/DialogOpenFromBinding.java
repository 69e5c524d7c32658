/*
 * Wraps the folder picker dialog layout, which has a back ImageView, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate builds the tree from R.layout.dialog_open_from and
 * bind collects the four views by ID, in the order the fields are declared. A binding exists only
 * when every view resolved; otherwise bind throws naming the first absent ID. The binding holds
 * references only, so the RecyclerView still needs its adapter and layout manager set by the
 * caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogOpenFromBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackFolder;

    @NonNull
    public final RecyclerView rclFolder;

    @NonNull
    public final TextView tvDirectory;

    @NonNull
    public final TextView tvFolder;

    private DialogOpenFromBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackFolder,
                                  @NonNull RecyclerView rclFolder, @NonNull TextView tvDirectory, @NonNull TextView tvFolder) {
        this.rootView = rootView;
        this.ivBackFolder = ivBackFolder;
        this.rclFolder = rclFolder;
        this.tvDirectory = tvDirectory;
        this.tvFolder = tvFolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a root with no parent and no parent layout params; the caller attaches or shows
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself, which bind then
        // searches, while the parent still sets layout params.
        View root = inflater.inflate(R.layout.dialog_open_from, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenFromBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id is the first ID not found, e.g. rcl_folder when iv_back_folder
        // resolved but rcl_folder did not.
        missingId:
        {
            id = R.id.iv_back_folder;
            ImageView ivBackFolder = ViewBindings.findChildViewById(rootView, id);
            if (ivBackFolder == null) {
                break missingId;
            }

            id = R.id.rcl_folder;
            RecyclerView rclFolder = ViewBindings.findChildViewById(rootView, id);
            if (rclFolder == null) {
                break missingId;
            }

            id = R.id.tv_directory;
            TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectory == null) {
                break missingId;
            }

            id = R.id.tv_folder;
            TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; the private constructor is reached only after
            // all four lookups succeed.
            return new DialogOpenFromBinding((LinearLayout) rootView, ivBackFolder, rclFolder,
                    tvDirectory, tvFolder);
        }
        // getResourceName maps the int ID back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
