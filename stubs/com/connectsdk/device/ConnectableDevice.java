// A stand-in for the Connect SDK's com.connectsdk.device.ConnectableDevice (not served by any registry).
// A TV found by the stand-in DiscoveryManager: connect() reaches it over TCP at its address.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private static final List<String> CAPABILITIES = Arrays.asList(VolumeControl.Volume_Get, VolumeControl.Volume_Set, VolumeControl.Volume_Subscribe);

    private final String ipAddress;
    private final int port;
    private final String serviceId;
    private String friendlyName;
    private String modelName;
    private final DeviceService service = new DeviceService(this);
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private volatile int connectAttempt;

    public ConnectableDevice(String ipAddress, int port, String friendlyName, String modelName, String serviceId) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.serviceId = serviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    /** Sets the names a new scan found; true when they changed. */
    public boolean update(String friendlyName, String modelName) {
        boolean changed = !String.valueOf(friendlyName).equals(String.valueOf(this.friendlyName)) || !String.valueOf(modelName).equals(String.valueOf(this.modelName));
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        return changed;
    }

    public String getConnectedServiceNames() {
        return serviceId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Reaches the TV at its address; listeners hear onDeviceReady, or onConnectionFailed when it can't be reached. */
    public void connect() {
        if (connected) {
            Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
            return;
        }
        int attempt = ++connectAttempt;
        Util.runInBackground(() -> {
            ServiceCommandError error = null;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ipAddress, port), 3000);
            } catch (Exception e) {
                error = new ServiceCommandError(0, "cannot reach " + ipAddress + ":" + port + ": " + e.getMessage());
            }
            if (attempt != connectAttempt) return;
            ServiceCommandError failure = error;
            if (failure == null) connected = true;
            Util.runOnUI(() -> {
                for (ConnectableDeviceListener l : listeners) {
                    if (failure == null) l.onDeviceReady(this);
                    else l.onConnectionFailed(this, failure);
                }
            });
        });
    }

    /** Ends the connection or the attempt under way; listeners hear onDeviceDisconnected when a connection ended. */
    public void disconnect() {
        connectAttempt++;
        if (!connected) return;
        if (service.getMediaUrl() != null) service.stop(null);
        connected = false;
        Util.runOnUI(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this); });
    }

    /** Drops a connection attempt still under way: its result is not reported. */
    public void cancelPairing() {
        if (!connected) connectAttempt++;
    }

    /** The stand-in TVs never ask for a pairing code, so there is nothing to send it to. */
    public void sendPairingKey(String pairingKey) {
    }

    public boolean hasCapability(String capability) {
        return CAPABILITIES.contains(capability);
    }

    public <T extends CapabilityMethods> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(service) ? controllerClass.cast(service) : null;
    }
}
