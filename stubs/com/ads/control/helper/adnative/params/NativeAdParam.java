// A stand-in for the ads SDK's com.ads.control.helper.adnative.params.NativeAdParam: request a new native ad,
// or show one already held.
package com.ads.control.helper.adnative.params;

import com.ads.control.ads.wrapper.ApNativeAd;

public abstract class NativeAdParam {
    public static class Request extends NativeAdParam {
        public static Request create() { return new Request(); }
    }

    public static class Ready extends NativeAdParam {
        public final ApNativeAd nativeAd;

        public Ready(ApNativeAd nativeAd) { this.nativeAd = nativeAd; }
    }
}
