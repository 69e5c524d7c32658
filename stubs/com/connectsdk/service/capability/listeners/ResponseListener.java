// A stand-in for the Connect SDK's com.connectsdk.service.capability.listeners.ResponseListener (not served by any registry).
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
