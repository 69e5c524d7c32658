/*
 * Declares the typed view fields and the MediaViewModel variable for the videos list layout, and
 * leaves setViewModel to a subclass. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with R.layout.activity_videos. Those helpers construct the concrete
 * subclass for that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel;

public abstract class ActivityVideosBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearNoData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Nested binding for the included toolbar layout, so its views are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final LayoutToolbarMainBinding toolbar;
    /**
     * Set only through setViewModel in the subclass and read back by getViewModel; it stays null
     * until a model is assigned.
     */
    @Bindable
    protected MediaViewModel mViewModel;

    protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearNoData, ProgressBar progressBar, RecyclerView recyclerView,
            LayoutToolbarMainBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearNoData = linearNoData;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MediaViewModel viewModel);

    @Nullable
    public MediaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must place the root view.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_videos, null, false, component);
    }

    public static ActivityVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding class by layout id, so the cast holds only for views inflated
        // from activity_videos.
        return (ActivityVideosBinding) bind(component, view, R.layout.activity_videos);
    }
}
