// A stand-in for the ads SDK's com.ads.control.helper.banner.BannerAdConfig: a banner unit and its switches.
package com.ads.control.helper.banner;

public class BannerAdConfig {
    private final boolean canShowAds;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.canShowAds = canShowAds;
    }

    public boolean getCanShowAds() { return canShowAds; }
}
