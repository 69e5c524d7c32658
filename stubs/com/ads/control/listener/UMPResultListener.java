// A stand-in for the ads SDK's com.ads.control.listener.UMPResultListener: the consent answer.
package com.ads.control.listener;

public interface UMPResultListener {
    void onCheckUMPSuccess(boolean canRequestAds);
}
