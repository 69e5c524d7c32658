/*
 * Declares typed fields for the web preview layout: five buttons, a bottom LinearLayout, a
 * WebView, and an included top bar exposed as its own binding. There are no binding variables, so
 * there is no setter. The inflate and bind overloads all reach the ViewDataBinding helpers with
 * R.layout.activity_web_preview, using DataBindingUtil's default component when none is passed.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class ActivityWebPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final Button btnCast;
    @NonNull
    public final ImageButton btnHome;
    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final ImageButton btnReload;
    /**
     * Binding for the included top bar layout. The subclass registers it as a contained binding,
     * so its changes and lifecycle owner follow this one.
     */
    @NonNull
    public final LayoutTopBarBinding includeTopBar;
    @NonNull
    public final LinearLayout llBottomTool;
    /**
     * A plain android.webkit.WebView, so only the platform WebView API is available on it.
     */
    @NonNull
    public final WebView webViewContent;

    protected ActivityWebPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnBack, Button btnCast, ImageButton btnHome,
            ImageButton btnNext, ImageButton btnReload,
            LayoutTopBarBinding includeTopBar, LinearLayout llBottomTool,
            WebView webViewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCast = btnCast;
        this.btnHome = btnHome;
        this.btnNext = btnNext;
        this.btnReload = btnReload;
        this.includeTopBar = includeTopBar;
        this.llBottomTool = llBottomTool;
        this.webViewContent = webViewContent;
    }

    @NonNull
    public static ActivityWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller must place the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; the return value is the concrete
        // subclass registered for activity_web_preview.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_web_preview, root, attachToRoot,
                        component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_web_preview, null, false, component);
    }

    public static ActivityWebPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding class by layout id, so the view must come from
        // activity_web_preview for the cast to hold.
        return (ActivityWebPreviewBinding) bind(component, view, R.layout.activity_web_preview);
    }
}
