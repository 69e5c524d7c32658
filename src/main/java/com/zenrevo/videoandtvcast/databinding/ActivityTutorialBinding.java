/*
 * Gives typed access to the twelve views of the tutorial screen layout, which sit under a
 * ConstraintLayout root. The inflate overloads inflate R.layout.activity_tutorial and hand the
 * root to bind. bind looks up each child id in a fixed order and builds the holder only when every
 * one is found. The first absent id aborts with a NullPointerException naming that id. All fields
 * are final, so callers read views straight off the instance.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.videoandtvcast.R;

public final class ActivityTutorialBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's top element must be
     * one; getRoot returns this same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnPreviousTutorial;

    @NonNull
    public final View circleIndicator;

    @NonNull
    public final View circleIndicator2;

    @NonNull
    public final View circleIndicator3;

    @NonNull
    public final FrameLayout flAdplaceholderActivity;

    @NonNull
    public final FrameLayout frNativeAdsActivity;

    @NonNull
    public final AppCompatImageView icSubs;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative1;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final ImageView txtNextTutorial;

    @NonNull
    public final ViewPager vpTutorial;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded; no field
     * is ever null.
     */
    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnPreviousTutorial, @NonNull View circleIndicator,
            @NonNull View circleIndicator2, @NonNull View circleIndicator3,
            @NonNull FrameLayout flAdplaceholderActivity, @NonNull FrameLayout frNativeAdsActivity,
            @NonNull AppCompatImageView icSubs, @NonNull ConstraintLayout layoutButton,
            @NonNull ShimmerFrameLayout shimmerContainerNative1, @NonNull LinearLayout toolbar,
            @NonNull ImageView txtNextTutorial, @NonNull ViewPager vpTutorial) {
        this.rootView = rootView;
        this.btnPreviousTutorial = btnPreviousTutorial;
        this.circleIndicator = circleIndicator;
        this.circleIndicator2 = circleIndicator2;
        this.circleIndicator3 = circleIndicator3;
        this.flAdplaceholderActivity = flAdplaceholderActivity;
        this.frNativeAdsActivity = frNativeAdsActivity;
        this.icSubs = icSubs;
        this.layoutButton = layoutButton;
        this.shimmerContainerNative1 = shimmerContainerNative1;
        this.toolbar = toolbar;
        this.txtNextTutorial = txtNextTutorial;
        this.vpTutorial = vpTutorial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params and the
        // view is added explicitly below. Passing true would make inflate return parent instead of
        // the layout's own top view, which bind needs.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when the block is left early it still names the view
        // that was missing.
        int id;
        // Labelled block: each failed lookup breaks out to the error path below, and reaching its
        // end means every view exists.
        missingId: {
            id = R.id.btnPreviousTutorial;
            // Lookups run in field order, so only the first missing view is reported even when
            // several are absent.
            ImageView btnPreviousTutorial = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousTutorial == null) {
                break missingId;
            }

            id = R.id.circleIndicator;
            View circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.circleIndicator2;
            View circleIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator2 == null) {
                break missingId;
            }

            id = R.id.circleIndicator3;
            View circleIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator3 == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder_activity;
            FrameLayout flAdplaceholderActivity = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholderActivity == null) {
                break missingId;
            }

            id = R.id.fr_native_ads_activity;
            FrameLayout frNativeAdsActivity = ViewBindings.findChildViewById(rootView, id);
            if (frNativeAdsActivity == null) {
                break missingId;
            }

            id = R.id.ic_subs;
            AppCompatImageView icSubs = ViewBindings.findChildViewById(rootView, id);
            if (icSubs == null) {
                break missingId;
            }

            id = R.id.layout_button;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.shimmer_container_native_1;
            ShimmerFrameLayout shimmerContainerNative1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainerNative1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtNextTutorial;
            ImageView txtNextTutorial = ViewBindings.findChildViewById(rootView, id);
            if (txtNextTutorial == null) {
                break missingId;
            }

            id = R.id.vpTutorial;
            ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
            if (vpTutorial == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException, after all children were found.
            return new ActivityTutorialBinding((ConstraintLayout) rootView, btnPreviousTutorial,
                    circleIndicator, circleIndicator2, circleIndicator3, flAdplaceholderActivity,
                    frNativeAdsActivity, icSubs, layoutButton, shimmerContainerNative1, toolbar,
                    txtNextTutorial, vpTutorial);
        }
        // getResourceName gives the full resource name. For example, a layout lacking vpTutorial
        // passes the eleven earlier lookups, and the message then ends in ":id/vpTutorial".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
