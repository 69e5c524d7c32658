// A stand-in for the ads SDK's com.ads.control.helper.adnative.NativeAdHelper. No native ad ever loads: a
// request that may show ads fails on the main thread (state Fail, onAdFailedToLoad to the listener), one that
// may not is cancelled; either way the shimmer stops and the ad slot is hidden as adVisibility says.
package com.ads.control.helper.adnative;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.helper.AdOptionVisibility;
import com.ads.control.helper.adnative.params.AdNativeState;
import com.ads.control.helper.adnative.params.NativeAdParam;
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NativeAdHelper {
    private final NativeAdConfig nativeAdConfig;
    private final MutableStateFlow<AdNativeState> adNativeState = StateFlowKt.MutableStateFlow(new AdNativeState.None());
    private final List<AperoAdCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout nativeContentView;
    private ShimmerFrameLayout shimmerLayoutView;
    private boolean enablePreload;
    private AdOptionVisibility adVisibility = AdOptionVisibility.GONE;
    private NativeAdPreloadClientOption preloadAdOption;

    /**
     * The activity and lifecycle owner are ignored in this stub, so the helper never follows the
     * owner's lifecycle as the SDK does.
     */
    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        this.nativeAdConfig = config;
    }

    public NativeAdConfig getNativeAdConfig() { return nativeAdConfig; }
    /**
     * Always null in this stub, because no ad is ever loaded.
     */
    public ApNativeAd getNativeAd() { return null; }
    public Flow<AdNativeState> getAdNativeState() { return adNativeState; }
    public boolean getEnablePreload() { return enablePreload; }
    public void setEnablePreload(boolean enablePreload) { this.enablePreload = enablePreload; }
    public AdOptionVisibility getAdVisibility() { return adVisibility; }
    public void setAdVisibility(AdOptionVisibility adVisibility) { this.adVisibility = adVisibility; }
    public NativeAdPreloadClientOption getPreloadAdOption() { return preloadAdOption; }
    public void setPreloadAdOption(NativeAdPreloadClientOption option) { this.preloadAdOption = option; }

    public NativeAdHelper setNativeContentView(FrameLayout view) {
        nativeContentView = view;
        return this;
    }

    public NativeAdHelper setShimmerLayoutView(ShimmerFrameLayout view) {
        shimmerLayoutView = view;
        return this;
    }

    public void registerAdListener(AperoAdCallback callback) { listeners.add(callback); }

    /**
     * The param is ignored here: even a Ready param that holds an ad ends in Fail, whereas the SDK
     * shows that ad. Loading is set at once and Fail follows on the main thread.
     */
    public void requestAds(NativeAdParam param) {
        if (!nativeAdConfig.getCanShowAds()) {
            adNativeState.setValue(new AdNativeState.Cancel());
            hideAdSlot();
            return;
        }
        adNativeState.setValue(new AdNativeState.Loading());
        handler.post(() -> {
            adNativeState.setValue(new AdNativeState.Fail());
            hideAdSlot();
            ApAdError error = new ApAdError("No ad: ads are not available in this build");
            for (AperoAdCallback listener : new ArrayList<>(listeners)) listener.onAdFailedToLoad(error);
        });
    }

    private void hideAdSlot() {
        int visibility = adVisibility == AdOptionVisibility.INVISIBLE ? View.INVISIBLE : View.GONE;
        if (shimmerLayoutView != null) {
            shimmerLayoutView.stopShimmer();
            shimmerLayoutView.setVisibility(visibility);
        }
        if (nativeContentView != null) nativeContentView.setVisibility(visibility);
    }
}
