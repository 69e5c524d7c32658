/*
 * Wraps the feedback dialog layout, which has an EditText, two RadioButtons, a RelativeLayout, a
 * Spinner and two TextViews under a LinearLayout root. Each of these is exposed as a final public
 * field. inflate builds the tree from R.layout.dialog_feedback and passes it to bind, which
 * resolves all seven views by ID in a fixed order. The binding is built only when every view is
 * found. A missing view ends the lookup with a NullPointerException naming that view's resource,
 * so a returned binding never holds a null field.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtHelpInfo;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final RelativeLayout relaySelectDevice;

    @NonNull
    public final Spinner spinnerFeedback;

    @NonNull
    public final TextView tvNotNow;

    @NonNull
    public final TextView tvSubmit;

    private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtHelpInfo,
                                  @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RelativeLayout relaySelectDevice,
                                  @NonNull Spinner spinnerFeedback, @NonNull TextView tvNotNow, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.edtHelpInfo = edtHelpInfo;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.relaySelectDevice = relaySelectDevice;
        this.spinnerFeedback = spinnerFeedback;
        this.tvNotNow = tvNotNow;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent and no parent layout params, which the caller must attach or
        // show itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root instead of the parent,
        // which is the view bind must search.
        View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // If any lookup breaks out of the labelled block, id still holds that view's ID, e.g.
        // spinner_feedback when the first four were found.
        missingId:
        {
            id = R.id.edt_help_info;
            EditText edtHelpInfo = ViewBindings.findChildViewById(rootView, id);
            if (edtHelpInfo == null) {
                break missingId;
            }

            id = R.id.rb_no;
            RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rb_yes;
            RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }

            id = R.id.relay_select_device;
            RelativeLayout relaySelectDevice = ViewBindings.findChildViewById(rootView, id);
            if (relaySelectDevice == null) {
                break missingId;
            }

            id = R.id.spinner_feedback;
            Spinner spinnerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFeedback == null) {
                break missingId;
            }

            id = R.id.tv_not_now;
            TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNow == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The order of lookups only decides which missing view is reported first; the
            // constructor takes all seven at once. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new DialogFeedbackBinding((LinearLayout) rootView, edtHelpInfo, rbNo, rbYes,
                    relaySelectDevice, spinnerFeedback, tvNotNow, tvSubmit);
        }
        // getResourceName turns the int ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
