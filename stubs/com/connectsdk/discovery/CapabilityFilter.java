// A stand-in for the Connect SDK's com.connectsdk.discovery.CapabilityFilter (not served by any registry).
package com.connectsdk.discovery;

public class CapabilityFilter {
}
