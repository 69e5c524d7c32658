// A stand-in for the ads SDK's com.ads.control.ads.wrapper.ApNativeAd. Ads never load, so none is ever made by the stand-in.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
}
