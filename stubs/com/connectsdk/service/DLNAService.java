// A stand-in for the Connect SDK's com.connectsdk.service.DLNAService (not served by any registry).
package com.connectsdk.service;

public class DLNAService {
    public static final String ID = "DLNA";
}
