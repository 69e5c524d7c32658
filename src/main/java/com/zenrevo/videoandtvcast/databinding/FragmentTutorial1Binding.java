/*
 * Binds the views of the fragment_tutorial_1 layout to final fields. The inflate overloads create
 * the tree and pass it to bind. bind finds each of the eight required ids below the root, in
 * order, and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevo.videoandtvcast.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentTutorial1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctImg;

    /**
     * The resource ids are fl_adplaceholder_tu and fr_native_ads_tu. Renaming either one in the
     * layout changes the R.id constant that these lookups use.
     */
    @NonNull
    public final FrameLayout flAdplaceholderTu;

    @NonNull
    public final FrameLayout frNativeAdsTu;

    /**
     * The two guidelines only position other views but are required ids all the same, so deleting
     * one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView image;

    /**
     * Typed as LottieAnimationView, so the view with this id must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView text;

    private FragmentTutorial1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctImg, @NonNull FrameLayout flAdplaceholderTu,
            @NonNull FrameLayout frNativeAdsTu, @NonNull Guideline guidelineHorizontal,
            @NonNull Guideline guidelineVertical, @NonNull ImageView image,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView text) {
        this.rootView = rootView;
        this.ctImg = ctImg;
        this.flAdplaceholderTu = flAdplaceholderTu;
        this.frNativeAdsTu = frNativeAdsTu;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.image = image;
        this.lottieAnimationView = lottieAnimationView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_ attributes have no parent to build
        // params from, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root. When attachToParent
        // is true, parent must be non-null because addView is then called on it directly.
        View root = inflater.inflate(R.layout.fragment_tutorial_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids from ctImg to text in that order and names only the first missing one. For
     * example, with both image and text absent, the message names image.
     */
    @NonNull
    public static FragmentTutorial1Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.ctImg;
            ConstraintLayout ctImg = ViewBindings.findChildViewById(rootView, id);
            if (ctImg == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder_tu;
            FrameLayout flAdplaceholderTu = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholderTu == null) {
                break missingId;
            }

            id = R.id.fr_native_ads_tu;
            FrameLayout frNativeAdsTu = ViewBindings.findChildViewById(rootView, id);
            if (frNativeAdsTu == null) {
                break missingId;
            }

            id = R.id.guidelineHorizontal;
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.guidelineVertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast requires the layout's root
            // to be a ConstraintLayout.
            return new FragmentTutorial1Binding((ConstraintLayout) rootView, ctImg,
                    flAdplaceholderTu, frNativeAdsTu, guidelineHorizontal, guidelineVertical, image,
                    lottieAnimationView, text);
        }
        // The name has the form package:id/entry, for example ending in :id/fl_adplaceholder_tu
        // when that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
