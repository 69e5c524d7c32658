// A stand-in for the Connect SDK's com.connectsdk.service.capability.CapabilityMethods (not served by any registry).
package com.connectsdk.service.capability;

public interface CapabilityMethods {
}
