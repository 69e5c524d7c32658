// A stand-in for the ads SDK's com.ads.control.helper.adnative.params.NativeLayoutMediation: a layout for ads of one network.
package com.ads.control.helper.adnative.params;

public class NativeLayoutMediation {
    public final AdNativeMediation mediationType;
    public final int layoutId;

    public NativeLayoutMediation(AdNativeMediation mediationType, int layoutId) {
        this.mediationType = mediationType;
        this.layoutId = layoutId;
    }
}
