// A stand-in for the Connect SDK's com.connectsdk.service.DeviceService (not served by any registry).
// One service per stand-in TV: it plays what it is given by fetching its URL, and keeps the play and
// volume state it is told.
package com.connectsdk.service;

import android.os.SystemClock;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    private final ConnectableDevice device;
    private PlayStateStatus playState = PlayStateStatus.Idle;
    private String mediaUrl;
    private long position;
    private long playingSince;
    private float volume = 0.5f;
    private final List<VolumeListener> volumeSubscribers = new ArrayList<>();

    public DeviceService(ConnectableDevice device) {
        this.device = device;
    }

    /** The URL of what the TV shows or plays now, or null. */
    public synchronized String getMediaUrl() {
        return mediaUrl;
    }

    @Override
    public void displayImage(String url, String mimeType, String title, String description, String iconSrc, LaunchListener listener) {
        load(url, null, listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        load(mediaInfo.getUrl(), mediaInfo.getHttpHeaders(), listener);
    }

    /**
     * shouldLoop is ignored here, as are the MIME type, title, description and icon; only the URL
     * is fetched. The Connect SDK's services pass these on to the TV.
     */
    @Override
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc, boolean shouldLoop, LaunchListener listener) {
        load(url, null, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        load(mediaInfo.getUrl(), mediaInfo.getHttpHeaders(), listener);
    }

    // The TV fetches the URL; it plays only when the URL serves content.
    private void load(String url, Map<String, String> headers, LaunchListener listener) {
        Util.runInBackground(() -> {
            String failure = null;
            if (!device.isConnected()) failure = "TV not connected";
            else {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (headers != null)
                        for (Map.Entry<String, String> header : headers.entrySet())
                            connection.setRequestProperty(header.getKey(), header.getValue());
                    int code = connection.getResponseCode();
                    if (code < 200 || code > 299) failure = "HTTP " + code + " from " + url;
                    else try (InputStream in = connection.getInputStream()) {
                        if (in.read() < 0) failure = "no content at " + url;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    failure = "cannot fetch " + url + ": " + e;
                }
            }
            if (failure == null) {
                synchronized (this) {
                    mediaUrl = url;
                    position = 0;
                    playingSince = SystemClock.elapsedRealtime();
                    playState = PlayStateStatus.Playing;
                }
                MediaLaunchObject launched = new MediaLaunchObject(new LaunchSession(this, LaunchSession.LaunchSessionType.Media), this);
                Util.runOnUI(() -> { if (listener != null) listener.onSuccess(launched); });
            } else error(listener, failure);
        });
    }

    private static void error(ResponseListener<?> listener, String message) {
        Util.runOnUI(() -> { if (listener != null) listener.onError(new ServiceCommandError(500, message)); });
    }

    private static <T> void success(ResponseListener<T> listener, T value) {
        Util.runOnUI(() -> { if (listener != null) listener.onSuccess(value); });
    }

    /**
     * The position grows with elapsed time and never stops at the end of the media, since its
     * length is not read, so play never reaches Finished by itself; a real TV reports its own
     * position and finish.
     */
    private synchronized long currentPosition() {
        if (playState != PlayStateStatus.Playing) return position;
        return position + SystemClock.elapsedRealtime() - playingSince;
    }

    // Changes the play state when connected and something is loaded; false otherwise.
    private synchronized boolean change(PlayStateStatus state, long newPosition) {
        if (!device.isConnected() || mediaUrl == null) return false;
        position = newPosition;
        playingSince = SystemClock.elapsedRealtime();
        playState = state;
        if (state == PlayStateStatus.Finished) mediaUrl = null;
        return true;
    }

    private void control(PlayStateStatus state, long newPosition, ResponseListener<Object> listener) {
        if (change(state, newPosition)) success(listener, null);
        else error(listener, "nothing playing");
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        control(PlayStateStatus.Playing, currentPosition(), listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        control(PlayStateStatus.Paused, currentPosition(), listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        control(PlayStateStatus.Finished, 0, listener);
    }

    @Override
    public void seek(long newPosition, ResponseListener<Object> listener) {
        PlayStateStatus state;
        synchronized (this) {
            state = playState;
        }
        control(state, newPosition, listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        success(listener, currentPosition());
    }

    /** The stand-in does not read the media, so the duration is unknown (0). */
    @Override
    public void getDuration(DurationListener listener) {
        success(listener, 0L);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        PlayStateStatus state;
        synchronized (this) {
            state = playState;
        }
        success(listener, state);
    }

    @Override
    public void setVolume(float newVolume, ResponseListener<Object> listener) {
        if (!device.isConnected()) {
            error(listener, "TV not connected");
            return;
        }
        List<VolumeListener> subscribers;
        synchronized (this) {
            volume = newVolume;
            subscribers = new ArrayList<>(volumeSubscribers);
        }
        success(listener, null);
        for (VolumeListener subscriber : subscribers) success(subscriber, newVolume);
    }

    @Override
    public synchronized void getVolume(VolumeListener listener) {
        success(listener, volume);
    }

    /**
     * Subscribers are kept for the life of the service, and since no subscription is returned,
     * none can be removed.
     */
    @Override
    public synchronized void subscribeVolume(VolumeListener listener) {
        volumeSubscribers.add(listener);
        success(listener, volume);
    }
}
