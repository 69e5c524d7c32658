// A stand-in for the Connect SDK's com.connectsdk.service.DIALService (not served by any registry).
package com.connectsdk.service;

public class DIALService {
    public static final String ID = "DIAL";
}
