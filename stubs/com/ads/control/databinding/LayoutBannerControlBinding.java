// A stand-in for the ads SDK's view binding com.ads.control.databinding.LayoutBannerControlBinding of its
// layout res/layout/layout_banner_control.xml (the banner slot the media screens include).
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenrevo.videoandtvcast.R;

public final class LayoutBannerControlBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout bannerContainer;

    private LayoutBannerControlBinding(FrameLayout rootView, FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public FrameLayout getRoot() { return rootView; }

    /**
     * A banner_container that is missing from the layout gives a null field in this stub, unlike
     * generated view bindings, which throw a NullPointerException naming the missing view.
     */
    public static LayoutBannerControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner_control, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LayoutBannerControlBinding bind(View rootView) {
        return new LayoutBannerControlBinding((FrameLayout) rootView, rootView.findViewById(R.id.banner_container));
    }
}
