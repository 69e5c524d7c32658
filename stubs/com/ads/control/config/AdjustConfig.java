// A stand-in for the ads SDK's com.ads.control.config.AdjustConfig: keeps the Adjust token and event names.
package com.ads.control.config;

public class AdjustConfig {
    private final String adjustToken;
    private String eventNamePurchase;
    private String eventAdImpression;

    public AdjustConfig(String adjustToken) { this.adjustToken = adjustToken; }

    public String getEventNamePurchase() { return eventNamePurchase; }
    public void setEventNamePurchase(String eventNamePurchase) { this.eventNamePurchase = eventNamePurchase; }
    public String getEventAdImpression() { return eventAdImpression; }
    public void setEventAdImpression(String eventAdImpression) { this.eventAdImpression = eventAdImpression; }
}
