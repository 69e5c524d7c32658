// A stand-in for the Connect SDK's com.connectsdk.discovery.DiscoveryManager (not served by any registry).
// No multicast: start() finds the TVs named in the system property "connectsdk.tvs", entries split by
// ";", each "friendly name|model|host:port|service id", e.g.
// "Living Room|WebOS TV|127.0.0.1:9001|webOS TV;Bedroom|Roku 3|127.0.0.1:9002|Roku".
// Each start() scans again: TVs new to the setting are added, changed ones updated, gone ones removed.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public static final String SETTING = "connectsdk.tvs";
    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) instance = new DiscoveryManager();
        return instance;
    }

    public synchronized void start() {
        Map<String, ConnectableDevice> found = new LinkedHashMap<>();
        for (String entry : System.getProperty(SETTING, "").split(";")) {
            if (entry.trim().isEmpty()) continue;
            String[] parts = entry.split("\\|", -1);
            if (parts.length != 4) {
                for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, new ServiceCommandError(0, "bad TV entry: " + entry));
                continue;
            }
            String address = parts[2].trim();
            int colon = address.lastIndexOf(':');
            String host = colon < 0 ? address : address.substring(0, colon);
            int port = colon < 0 ? 80 : Integer.parseInt(address.substring(colon + 1));
            String key = host + ":" + port + "|" + parts[3];
            ConnectableDevice device = devices.remove(key);
            if (device == null) {
                device = new ConnectableDevice(host, port, parts[0], parts[1], parts[3]);
                for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
            } else if (device.update(parts[0], parts[1])) {
                for (DiscoveryManagerListener l : listeners) l.onDeviceUpdated(this, device);
            }
            found.put(key, device);
        }
        for (ConnectableDevice gone : devices.values())
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, gone);
        devices.clear();
        devices.putAll(found);
    }

    /** Adds the listener and tells it of every TV already found. */
    public synchronized void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
        for (ConnectableDevice device : devices.values()) listener.onDeviceAdded(this, device);
    }

    public synchronized void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public boolean isServiceIntegrationEnabled() {
        return false;
    }

    public List<CapabilityFilter> getCapabilityFilters() {
        return new ArrayList<>();
    }
}
