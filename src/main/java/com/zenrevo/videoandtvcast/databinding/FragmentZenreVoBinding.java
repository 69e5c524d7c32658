/*
 * Binds the views of the fragment_screen_mirroring layout to final fields, so that layout file,
 * despite the class name, is the one these ids come from. The inflate overloads create the tree
 * and pass its root to bind. bind looks up each required id in order, binds the included shimmer
 * layout through its own binding class, and builds the instance once every lookup succeeds. The
 * first id it cannot find ends the lookup with a NullPointerException naming it. The private
 * constructor only stores the references bind found.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, whether it is called
 * directly or through inflate.
 */
public final class FragmentZenreVoBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot. It comes from a cast in bind, which
     * throws ClassCastException if the root element is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three cl containers are looked up as ConstraintLayout, so each view with these ids must
     * be that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout clBrowserMirroring;

    @NonNull
    public final ConstraintLayout clDirectMirror;

    @NonNull
    public final ConstraintLayout clSmartTV;

    @NonNull
    public final FrameLayout flAdNativeContainer;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBrowserMirroring;

    @NonNull
    public final ImageView imgDirectMirror;

    @NonNull
    public final ImageView imgSmartTV;

    /**
     * Holds the binding of an included layout, not a view. The views inside it are reached through
     * this object's own fields.
     */
    @NonNull
    public final LoadingNativeAdsZenreVoBinding shimmerAdNative;

    @NonNull
    public final TextView txtBrowserMirroring;

    @NonNull
    public final TextView txtBrowserMirroringDesc;

    @NonNull
    public final TextView txtDirectMirror;

    @NonNull
    public final TextView txtDirectMirrorDesc;

    @NonNull
    public final TextView txtSmartTV;

    @NonNull
    public final TextView txtSmartTVDesc;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTutorial;

    @NonNull
    public final TextView txtTutorialDesc;

    /**
     * Declared as a plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View viewToolbarHolder;

    /**
     * Does no checking of its own. bind has already confirmed that every view it passes here was
     * found.
     */
    private FragmentZenreVoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBrowserMirroring, @NonNull ConstraintLayout clDirectMirror,
            @NonNull ConstraintLayout clSmartTV, @NonNull FrameLayout flAdNativeContainer,
            @NonNull ImageView imgBack, @NonNull ImageView imgBrowserMirroring,
            @NonNull ImageView imgDirectMirror, @NonNull ImageView imgSmartTV,
            @NonNull LoadingNativeAdsZenreVoBinding shimmerAdNative,
            @NonNull TextView txtBrowserMirroring, @NonNull TextView txtBrowserMirroringDesc,
            @NonNull TextView txtDirectMirror, @NonNull TextView txtDirectMirrorDesc,
            @NonNull TextView txtSmartTV, @NonNull TextView txtSmartTVDesc,
            @NonNull TextView txtTitle, @NonNull TextView txtTutorial,
            @NonNull TextView txtTutorialDesc, @NonNull View viewToolbarHolder) {
        this.rootView = rootView;
        this.clBrowserMirroring = clBrowserMirroring;
        this.clDirectMirror = clDirectMirror;
        this.clSmartTV = clSmartTV;
        this.flAdNativeContainer = flAdNativeContainer;
        this.imgBack = imgBack;
        this.imgBrowserMirroring = imgBrowserMirroring;
        this.imgDirectMirror = imgDirectMirror;
        this.imgSmartTV = imgSmartTV;
        this.shimmerAdNative = shimmerAdNative;
        this.txtBrowserMirroring = txtBrowserMirroring;
        this.txtBrowserMirroringDesc = txtBrowserMirroringDesc;
        this.txtDirectMirror = txtDirectMirror;
        this.txtDirectMirrorDesc = txtDirectMirrorDesc;
        this.txtSmartTV = txtSmartTV;
        this.txtSmartTVDesc = txtSmartTVDesc;
        this.txtTitle = txtTitle;
        this.txtTutorial = txtTutorial;
        this.txtTutorialDesc = txtTutorialDesc;
        this.viewToolbarHolder = viewToolbarHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZenreVoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored and the returned view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZenreVoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root and
        // not the parent. A non-null parent is required when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_screen_mirroring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow declaration order and stop at the first absent id. For example, if clSmartTV
     * and txtTitle were both missing, only clSmartTV would be named.
     */
    @NonNull
    public static FragmentZenreVoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.clBrowserMirroring;
            // findChildViewById searches below rootView, not rootView itself, so each id must
            // belong to a descendant of the root.
            ConstraintLayout clBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
            if (clBrowserMirroring == null) {
                break missingId;
            }

            id = R.id.clDirectMirror;
            ConstraintLayout clDirectMirror = ViewBindings.findChildViewById(rootView, id);
            if (clDirectMirror == null) {
                break missingId;
            }

            id = R.id.clSmartTV;
            ConstraintLayout clSmartTV = ViewBindings.findChildViewById(rootView, id);
            if (clSmartTV == null) {
                break missingId;
            }

            id = R.id.flAdNativeContainer;
            FrameLayout flAdNativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdNativeContainer == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgBrowserMirroring;
            ImageView imgBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
            if (imgBrowserMirroring == null) {
                break missingId;
            }

            id = R.id.imgDirectMirror;
            ImageView imgDirectMirror = ViewBindings.findChildViewById(rootView, id);
            if (imgDirectMirror == null) {
                break missingId;
            }

            id = R.id.imgSmartTV;
            ImageView imgSmartTV = ViewBindings.findChildViewById(rootView, id);
            if (imgSmartTV == null) {
                break missingId;
            }

            id = R.id.shimmerAdNative;
            View shimmerAdNative = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAdNative == null) {
                break missingId;
            }
            // The nested bind runs before the text views are checked. If it throws, that exception
            // leaves this method ahead of any error for a view looked up later.
            LoadingNativeAdsZenreVoBinding binding_shimmerAdNative = LoadingNativeAdsZenreVoBinding.bind(shimmerAdNative);

            id = R.id.txtBrowserMirroring;
            TextView txtBrowserMirroring = ViewBindings.findChildViewById(rootView, id);
            if (txtBrowserMirroring == null) {
                break missingId;
            }

            id = R.id.txtBrowserMirroringDesc;
            TextView txtBrowserMirroringDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtBrowserMirroringDesc == null) {
                break missingId;
            }

            id = R.id.txtDirectMirror;
            TextView txtDirectMirror = ViewBindings.findChildViewById(rootView, id);
            if (txtDirectMirror == null) {
                break missingId;
            }

            id = R.id.txtDirectMirrorDesc;
            TextView txtDirectMirrorDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDirectMirrorDesc == null) {
                break missingId;
            }

            id = R.id.txtSmartTV;
            TextView txtSmartTV = ViewBindings.findChildViewById(rootView, id);
            if (txtSmartTV == null) {
                break missingId;
            }

            id = R.id.txtSmartTVDesc;
            TextView txtSmartTVDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtSmartTVDesc == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTutorial;
            TextView txtTutorial = ViewBindings.findChildViewById(rootView, id);
            if (txtTutorial == null) {
                break missingId;
            }

            id = R.id.txtTutorialDesc;
            TextView txtTutorialDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtTutorialDesc == null) {
                break missingId;
            }

            id = R.id.viewToolbarHolder;
            View viewToolbarHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarHolder == null) {
                break missingId;
            }

            // Reached only when all lookups above have succeeded, including the nested shimmer
            // bind.
            return new FragmentZenreVoBinding((ConstraintLayout) rootView,
                    clBrowserMirroring, clDirectMirror, clSmartTV, flAdNativeContainer, imgBack,
                    imgBrowserMirroring, imgDirectMirror, imgSmartTV, binding_shimmerAdNative,
                    txtBrowserMirroring, txtBrowserMirroringDesc, txtDirectMirror,
                    txtDirectMirrorDesc, txtSmartTV, txtSmartTVDesc, txtTitle, txtTutorial,
                    txtTutorialDesc, viewToolbarHolder);
        }
        // getResourceName gives a name of the form package:id/entry, so a missing txtTutorialDesc
        // produces a message ending in :id/txtTutorialDesc.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a resource exception, which
        // matters to callers that catch errors by type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
