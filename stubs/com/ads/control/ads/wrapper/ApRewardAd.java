// A stand-in for the ads SDK's com.ads.control.ads.wrapper.ApRewardAd. Ads never load, so it is never ready.
package com.ads.control.ads.wrapper;

public class ApRewardAd {
    public boolean isReady() { return false; }
}
