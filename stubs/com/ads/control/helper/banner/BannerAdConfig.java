// A stand-in for the ads SDK's com.ads.control.helper.banner.BannerAdConfig: a banner unit and its switches.
package com.ads.control.helper.banner;

public class BannerAdConfig {
    private final String idAds;
    private final boolean canShowAds;
    private final boolean canReloadAds;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
    }

    public String getIdAds() { return idAds; }
    public boolean getCanShowAds() { return canShowAds; }
    public boolean getCanReloadAds() { return canReloadAds; }
}
