// A stand-in for the ads SDK's com.ads.control.applovin.AppOpenMax: the AppLovin twin of AppOpenManager,
// with the same switches.
package com.ads.control.applovin;

import com.ads.control.admob.AppOpenManager;

public class AppOpenMax extends AppOpenManager {
    private static AppOpenMax instance;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) instance = new AppOpenMax();
        return instance;
    }
}
