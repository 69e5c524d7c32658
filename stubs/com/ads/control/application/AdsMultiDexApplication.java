// A stand-in for the ads SDK's com.ads.control.application.AdsMultiDexApplication: a plain Application holding the ads config.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig aperoAdConfig;
}
