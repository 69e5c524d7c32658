/*
 * Keeps the connected ConnectSDK device and its media control in one lazily created, process-wide
 * instance, so every screen works with the same TV session. After connecting, callers store the
 * device and the media control through the setters. disconnect clears the device and posts a
 * "disconnect" event on the default EventBus.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class TVConnectController {
    private MediaControl mediaControl;
    private ConnectableDevice connectableDevice;
    private Context mContext;
    private static TVConnectController sTVConnectController;
    public float volume;
    public boolean isFree = false;
    public boolean isConnectWeb;

    public static TVConnectController getInstance() {
        if (sTVConnectController == null) sTVConnectController = new TVConnectController();
        return sTVConnectController;
    }

    public MediaControl getMediaControl() {
        return mediaControl;
    }

    public void setMediaControl(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
    }

    /**
     * Returns false when no device is stored; otherwise it uses the device's own connection state.
     */
    public boolean isConnected() {
        if (connectableDevice != null) return connectableDevice.isConnected();
        else return false;
    }

    public void disconnect() {
        if (connectableDevice != null) {
            connectableDevice.disconnect();
            connectableDevice = null;
        }
        // The event is posted even when no device was stored, so listeners hear about every
        // disconnect call. mediaControl is not cleared here.
        EventBus.getDefault().post(new MessageEvent("disconnect"));
    }

    public String getDeviceName() {
        // The name comes from the TVType label first, then the friendly name, then the model name.
        if (connectableDevice == null) return "no TV connection";
        String name = TVType.getTVType(connectableDevice);
        if (name == null || name.isEmpty()) {
            if (connectableDevice.getFriendlyName() != null)
                return connectableDevice.getFriendlyName();
            return connectableDevice.getModelName();
        }
        return name;
    }
}
