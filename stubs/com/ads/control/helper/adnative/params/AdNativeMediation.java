// A stand-in for the ads SDK's com.ads.control.helper.adnative.params.AdNativeMediation: the ad networks.
package com.ads.control.helper.adnative.params;

public enum AdNativeMediation {
    ADMOB, FACEBOOK, APPLOVIN
}
