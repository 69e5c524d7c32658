// A stand-in for the ads SDK's com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption.
package com.ads.control.helper.adnative.preload;

public class NativeAdPreloadClientOption {
    public final boolean preloadOnResume;

    private NativeAdPreloadClientOption(boolean preloadOnResume) { this.preloadOnResume = preloadOnResume; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private boolean preloadOnResume = true;

        public Builder setPreloadOnResume(boolean preloadOnResume) {
            this.preloadOnResume = preloadOnResume;
            return this;
        }

        public NativeAdPreloadClientOption build() { return new NativeAdPreloadClientOption(preloadOnResume); }
    }
}
