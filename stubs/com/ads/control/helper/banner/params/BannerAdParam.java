// A stand-in for the ads SDK's com.ads.control.helper.banner.params.BannerAdParam: what a banner request asks for.
package com.ads.control.helper.banner.params;

public abstract class BannerAdParam {
    public static class Request extends BannerAdParam {
        public static Request create() { return new Request(); }
    }
}
