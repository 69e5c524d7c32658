// A stand-in for ScreenStream's (info.dvkr.screenstream) NotificationHelper, which no registry serves: the app
// supplies it; the MJPEG module shows the streaming notification through it.
package info.dvkr.screenstream.common

import android.app.Notification
import android.content.Context
import android.content.Intent

interface NotificationHelper {
    /** The notification shown while the screen is streamed; its stop action sends [stopIntent] as a broadcast. */
    fun createForegroundNotification(context: Context, stopIntent: Intent): Notification

    fun showNotification(notificationId: Int, notification: Notification)

    fun cancelNotification(notificationId: Int)
}
