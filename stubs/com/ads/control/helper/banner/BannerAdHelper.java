// A stand-in for the ads SDK's com.ads.control.helper.banner.BannerAdHelper. No banner ever loads: a request
// leaves the banner container empty and hidden.
package com.ads.control.helper.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.ads.control.helper.banner.params.BannerAdParam;

public class BannerAdHelper {
    private final BannerAdConfig bannerAdConfig;
    private FrameLayout bannerContentView;

    public BannerAdHelper(Activity activity, LifecycleOwner lifecycleOwner, BannerAdConfig config) {
        this.bannerAdConfig = config;
    }

    public BannerAdConfig getBannerAdConfig() { return bannerAdConfig; }

    public void setBannerContentView(FrameLayout view) { bannerContentView = view; }

    public void requestAds(BannerAdParam param) {
        if (bannerContentView != null) {
            bannerContentView.removeAllViews();
            bannerContentView.setVisibility(View.GONE);
        }
    }
}
