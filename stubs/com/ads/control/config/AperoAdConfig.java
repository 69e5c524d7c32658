// A stand-in for the ads SDK's com.ads.control.config.AperoAdConfig: keeps the settings it is given.
package com.ads.control.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AperoAdConfig {
    private final Application application;
    private final int mediationProvider;
    private final String environment;
    private List<String> listDeviceTest = new ArrayList<>();
    private AdjustConfig adjustConfig;
    private boolean variant;
    private int numberOfTimesReloadAds;
    private String idAdResume;

    public AperoAdConfig(Application application, int mediationProvider, String environment) {
        this.application = application;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public int getMediationProvider() { return mediationProvider; }
    /**
     * Only stored in this stub; the SDK hands these ids to its ad networks as test devices.
     */
    public void setListDeviceTest(List<String> listDeviceTest) { this.listDeviceTest = listDeviceTest; }
    public void setAdjustConfig(AdjustConfig adjustConfig) { this.adjustConfig = adjustConfig; }
    public AdjustConfig getAdjustConfig() { return adjustConfig; }
    public void setVariant(boolean variant) { this.variant = variant; }
    public int getNumberOfTimesReloadAds() { return numberOfTimesReloadAds; }
    public void setNumberOfTimesReloadAds(int numberOfTimesReloadAds) { this.numberOfTimesReloadAds = numberOfTimesReloadAds; }
    public void setIdAdResume(String idAdResume) { this.idAdResume = idAdResume; }
}
