// A stand-in for the Connect SDK's com.connectsdk.service.sessions.LaunchSession (not served by any registry).
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    public enum LaunchSessionType { Media }

    private final DeviceService service;
    private final LaunchSessionType sessionType;

    public LaunchSession(DeviceService service, LaunchSessionType sessionType) {
        this.service = service;
        this.sessionType = sessionType;
    }

    public DeviceService getService() {
        return service;
    }

    public LaunchSessionType getSessionType() {
        return sessionType;
    }

    /** Ends the media on the TV. */
    public void close(ResponseListener<Object> listener) {
        service.stop(listener);
    }
}
