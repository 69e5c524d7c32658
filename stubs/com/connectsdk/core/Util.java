// A stand-in for the Connect SDK's com.connectsdk.core.Util (not served by any registry).
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public final class Util {
    private static Handler handler;

    /** Runs the task on the main thread, after what is queued there. */
    public static void runOnUI(Runnable runnable) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /** Runs the task on a new background thread. */
    public static void runInBackground(Runnable runnable) {
        new Thread(runnable).start();
    }
}
