/*
 * Wraps the search engine choice dialog layout, which has six RadioButtons under a LinearLayout
 * root, each exposed as a final public field. inflate builds the tree from
 * R.layout.dialog_search_engine_browser and hands it to bind. bind resolves rb_baidu, rb_bing,
 * rb_duck_duck_go, rb_google, rb_yahoo and rb_yandex in that order. It returns a binding only when
 * all six are found and otherwise throws naming the first absent one. The binding stores
 * references only, so reading or changing which button is checked goes through these fields.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class DialogSearchEngineBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbBaidu;

    @NonNull
    public final RadioButton rbBing;

    @NonNull
    public final RadioButton rbDuckDuckGo;

    @NonNull
    public final RadioButton rbGoogle;

    @NonNull
    public final RadioButton rbYahoo;

    @NonNull
    public final RadioButton rbYandex;

    private DialogSearchEngineBrowserBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBaidu,
                                             @NonNull RadioButton rbBing, @NonNull RadioButton rbDuckDuckGo, @NonNull RadioButton rbGoogle,
                                             @NonNull RadioButton rbYahoo, @NonNull RadioButton rbYandex) {
        this.rootView = rootView;
        this.rbBaidu = rbBaidu;
        this.rbBing = rbBing;
        this.rbDuckDuckGo = rbDuckDuckGo;
        this.rbGoogle = rbGoogle;
        this.rbYahoo = rbYahoo;
        this.rbYandex = rbYandex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root without a parent and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent, so
        // bind searches the dialog's own tree while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_search_engine_browser, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchEngineBrowserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break reports the earliest missing button,
        // e.g. rb_google when the first three were found.
        missingId:
        {
            id = R.id.rb_baidu;
            RadioButton rbBaidu = ViewBindings.findChildViewById(rootView, id);
            if (rbBaidu == null) {
                break missingId;
            }

            id = R.id.rb_bing;
            RadioButton rbBing = ViewBindings.findChildViewById(rootView, id);
            if (rbBing == null) {
                break missingId;
            }

            id = R.id.rb_duck_duck_go;
            RadioButton rbDuckDuckGo = ViewBindings.findChildViewById(rootView, id);
            if (rbDuckDuckGo == null) {
                break missingId;
            }

            id = R.id.rb_google;
            RadioButton rbGoogle = ViewBindings.findChildViewById(rootView, id);
            if (rbGoogle == null) {
                break missingId;
            }

            id = R.id.rb_yahoo;
            RadioButton rbYahoo = ViewBindings.findChildViewById(rootView, id);
            if (rbYahoo == null) {
                break missingId;
            }

            id = R.id.rb_yandex;
            RadioButton rbYandex = ViewBindings.findChildViewById(rootView, id);
            if (rbYandex == null) {
                break missingId;
            }

            // The binding is built only after all six lookups succeed; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DialogSearchEngineBrowserBinding((LinearLayout) rootView, rbBaidu, rbBing,
                    rbDuckDuckGo, rbGoogle, rbYahoo, rbYandex);
        }
        // getResourceName converts the int ID into its resource name so the exception text
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
