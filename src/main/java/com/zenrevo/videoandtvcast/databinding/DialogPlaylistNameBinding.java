/*
 * Wraps the playlist name dialog layout, which has an EditText and two TextViews under a
 * LinearLayout root. inflate builds the tree from R.layout.dialog_playlist_name, and bind resolves
 * edt_playlist_name, tv_cancel and tv_ok in that order. bind constructs the binding only if all
 * three exist and otherwise throws a NullPointerException naming the first missing one. The fields
 * are final, so a binding always points at the views it was built from.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogPlaylistNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtPlaylistName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private DialogPlaylistNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPlaylistName,
                                      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.edtPlaylistName = edtPlaylistName;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, so bind gets
        // the view it needs.
        View root = inflater.inflate(R.layout.dialog_playlist_name, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaylistNameBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the failed ID, e.g.
        // tv_ok when the name field and tv_cancel were found.
        missingId:
        {
            id = R.id.edt_playlist_name;
            EditText edtPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (edtPlaylistName == null) {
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

            // The LinearLayout cast throws ClassCastException if the layout's root has another
            // type.
            return new DialogPlaylistNameBinding((LinearLayout) rootView, edtPlaylistName, tvCancel,
                    tvOk);
        }
        // getResourceName turns the failed int ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
