// A stand-in for the ads SDK's com.ads.control.ads.wrapper.ApAdError: the message of a failed ad.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
