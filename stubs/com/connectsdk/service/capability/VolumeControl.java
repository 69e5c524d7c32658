// A stand-in for the Connect SDK's com.connectsdk.service.capability.VolumeControl (not served by any registry).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl extends CapabilityMethods {
    String Volume_Get = "VolumeControl.Get";
    String Volume_Set = "VolumeControl.Set";
    String Volume_Subscribe = "VolumeControl.Subscribe";

    void setVolume(float volume, ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    /**
     * Returns void here; the Connect SDK returns a ServiceSubscription that can unsubscribe.
     */
    void subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Float> {
    }
}
