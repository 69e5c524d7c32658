/*
 * Holds direct references to the views of the fragment_smart_tv layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required id in a fixed order, binds the included shimmer layout
 * through its own binding class, and then calls the private constructor. The first id that is not
 * found stops the lookup and throws a NullPointerException that names that id. Every field is
 * final and set once, so an instance never changes which views it points to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

/**
 * The constructor is private, so an instance can only be obtained through bind, either directly or
 * by way of inflate.
 */
public final class FragmentSmartTvBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout, so a layout whose root element has another type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both barriers are ConstraintLayout helpers that position other views rather than draw
     * anything. They are still required ids, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierTxtExplainDetail1;

    @NonNull
    public final Barrier barrierTxtExplainDetail2;

    @NonNull
    public final ConstraintLayout clExplainSmartTv;

    @NonNull
    public final FrameLayout flAdNativeContainer;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBannerSmartTv;

    @NonNull
    public final ImageView imgChatConversation;

    @NonNull
    public final ImageView imgExplainDetail1;

    @NonNull
    public final ImageView imgExplainDetail2;

    @NonNull
    public final ImageView imgExplainDetail3;

    @NonNull
    public final ImageView imgSwitch;

    /**
     * This is a binding object, not a view. Its own fields reach the views of the included layout,
     * whose root is the view found under the shimmerAdNative id.
     */
    @NonNull
    public final LoadingNativeAdsSmartTvBinding shimmerAdNative;

    @NonNull
    public final TextView txtChatConversation;

    @NonNull
    public final TextView txtExplainDetail1;

    @NonNull
    public final TextView txtExplainDetail2;

    @NonNull
    public final TextView txtExplainDetail3;

    @NonNull
    public final TextView txtStart;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewToolbarHolder;

    /**
     * Only stores the references it is given. All presence checks have already been done in bind
     * before this runs.
     */
    private FragmentSmartTvBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierTxtExplainDetail1, @NonNull Barrier barrierTxtExplainDetail2,
            @NonNull ConstraintLayout clExplainSmartTv, @NonNull FrameLayout flAdNativeContainer,
            @NonNull ImageView imgBack, @NonNull ImageView imgBannerSmartTv,
            @NonNull ImageView imgChatConversation, @NonNull ImageView imgExplainDetail1,
            @NonNull ImageView imgExplainDetail2, @NonNull ImageView imgExplainDetail3,
            @NonNull ImageView imgSwitch, @NonNull LoadingNativeAdsSmartTvBinding shimmerAdNative,
            @NonNull TextView txtChatConversation, @NonNull TextView txtExplainDetail1,
            @NonNull TextView txtExplainDetail2, @NonNull TextView txtExplainDetail3,
            @NonNull TextView txtStart, @NonNull TextView txtTitle,
            @NonNull View viewToolbarHolder) {
        this.rootView = rootView;
        this.barrierTxtExplainDetail1 = barrierTxtExplainDetail1;
        this.barrierTxtExplainDetail2 = barrierTxtExplainDetail2;
        this.clExplainSmartTv = clExplainSmartTv;
        this.flAdNativeContainer = flAdNativeContainer;
        this.imgBack = imgBack;
        this.imgBannerSmartTv = imgBannerSmartTv;
        this.imgChatConversation = imgChatConversation;
        this.imgExplainDetail1 = imgExplainDetail1;
        this.imgExplainDetail2 = imgExplainDetail2;
        this.imgExplainDetail3 = imgExplainDetail3;
        this.imgSwitch = imgSwitch;
        this.shimmerAdNative = shimmerAdNative;
        this.txtChatConversation = txtChatConversation;
        this.txtExplainDetail1 = txtExplainDetail1;
        this.txtExplainDetail2 = txtExplainDetail2;
        this.txtExplainDetail3 = txtExplainDetail3;
        this.txtStart = txtStart;
        this.txtTitle = txtTitle;
        this.viewToolbarHolder = viewToolbarHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartTvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, so the
        // root's own layout_ attributes are ignored and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent. The parent, when given, still supplies layout params for that root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_smart_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first absent id. For example, if imgBack
     * and txtTitle were both missing, only imgBack would be named in the error.
     */
    @NonNull
    public static FragmentSmartTvBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set, for the error below.
        int id;
        missingId: {
            id = R.id.barrierTxtExplainDetail1;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, so giving the root one of these ids would not satisfy the lookup.
            Barrier barrierTxtExplainDetail1 = ViewBindings.findChildViewById(rootView, id);
            if (barrierTxtExplainDetail1 == null) {
                break missingId;
            }

            id = R.id.barrierTxtExplainDetail2;
            Barrier barrierTxtExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (barrierTxtExplainDetail2 == null) {
                break missingId;
            }

            id = R.id.clExplainSmartTv;
            ConstraintLayout clExplainSmartTv = ViewBindings.findChildViewById(rootView, id);
            if (clExplainSmartTv == null) {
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

            id = R.id.imgBannerSmartTv;
            ImageView imgBannerSmartTv = ViewBindings.findChildViewById(rootView, id);
            if (imgBannerSmartTv == null) {
                break missingId;
            }

            id = R.id.imgChatConversation;
            ImageView imgChatConversation = ViewBindings.findChildViewById(rootView, id);
            if (imgChatConversation == null) {
                break missingId;
            }

            id = R.id.imgExplainDetail1;
            ImageView imgExplainDetail1 = ViewBindings.findChildViewById(rootView, id);
            if (imgExplainDetail1 == null) {
                break missingId;
            }

            id = R.id.imgExplainDetail2;
            ImageView imgExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (imgExplainDetail2 == null) {
                break missingId;
            }

            id = R.id.imgExplainDetail3;
            ImageView imgExplainDetail3 = ViewBindings.findChildViewById(rootView, id);
            if (imgExplainDetail3 == null) {
                break missingId;
            }

            id = R.id.imgSwitch;
            ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.shimmerAdNative;
            View shimmerAdNative = ViewBindings.findChildViewById(rootView, id);
            if (shimmerAdNative == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids are checked. If it throws, that
            // exception leaves this method ahead of any error for a view looked up later.
            LoadingNativeAdsSmartTvBinding binding_shimmerAdNative = LoadingNativeAdsSmartTvBinding.bind(shimmerAdNative);

            id = R.id.txtChatConversation;
            TextView txtChatConversation = ViewBindings.findChildViewById(rootView, id);
            if (txtChatConversation == null) {
                break missingId;
            }

            id = R.id.txtExplainDetail1;
            TextView txtExplainDetail1 = ViewBindings.findChildViewById(rootView, id);
            if (txtExplainDetail1 == null) {
                break missingId;
            }

            id = R.id.txtExplainDetail2;
            TextView txtExplainDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (txtExplainDetail2 == null) {
                break missingId;
            }

            id = R.id.txtExplainDetail3;
            TextView txtExplainDetail3 = ViewBindings.findChildViewById(rootView, id);
            if (txtExplainDetail3 == null) {
                break missingId;
            }

            id = R.id.txtStart;
            TextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewToolbarHolder;
            View viewToolbarHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarHolder == null) {
                break missingId;
            }

            // Reached only when every lookup above has succeeded. The cast requires the layout's
            // root element to be a ConstraintLayout.
            return new FragmentSmartTvBinding((ConstraintLayout) rootView,
                    barrierTxtExplainDetail1, barrierTxtExplainDetail2, clExplainSmartTv,
                    flAdNativeContainer, imgBack, imgBannerSmartTv, imgChatConversation,
                    imgExplainDetail1, imgExplainDetail2, imgExplainDetail3, imgSwitch,
                    binding_shimmerAdNative, txtChatConversation, txtExplainDetail1,
                    txtExplainDetail2, txtExplainDetail3, txtStart, txtTitle, viewToolbarHolder);
        }
        // getResourceName returns a name of the form package:type/entry, so a missing imgBack
        // produces a message ending in :id/imgBack.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a resource exception,
        // which matters to any caller that catches errors by type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
