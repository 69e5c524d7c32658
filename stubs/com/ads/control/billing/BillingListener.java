// A stand-in for the ads SDK's billing-ready listener (com.ads.control.billing): called once billing has finished starting.
package com.ads.control.billing;

public interface BillingListener {
    void onInitBillingFinished(int resultCode);
}
