// A stand-in for the ads SDK's com.ads.control.helper.AdOptionVisibility: how an ad slot is hidden when no ad shows.
package com.ads.control.helper;

public enum AdOptionVisibility {
    GONE, INVISIBLE
}
