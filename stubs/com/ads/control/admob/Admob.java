// A stand-in for the ads SDK's com.ads.control.admob.Admob: keeps the mediation switches it is given.
package com.ads.control.admob;

public class Admob {
    private static Admob instance;
    private boolean fan;
    private boolean appLovin;
    private boolean openActivityAfterShowInterAds;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void setFan(boolean fan) { this.fan = fan; }
    public void setAppLovin(boolean appLovin) { this.appLovin = appLovin; }
    public boolean getOpenActivityAfterShowInterAds() { return openActivityAfterShowInterAds; }
    public void setOpenActivityAfterShowInterAds(boolean open) { openActivityAfterShowInterAds = open; }
}
