// A stand-in for the ads SDK's com.ads.control.util.AppUtil: tells an AdMob unit id ("ca-app-pub-...") from others.
package com.ads.control.util;

public class AppUtil {
    public static boolean isAdmobID(String id) {
        return id != null && id.startsWith("ca-app-pub-");
    }
}
