/*
 * Supplies the screen-streaming library's notification hooks: the constructor registers a
 * low-importance channel, createForegroundNotification builds an ongoing notification with a Stop
 * action, and the show and cancel calls go straight to NotificationManagerCompat by id. The
 * channel must exist before a notification on it is posted, which is why it is made in init.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrevo.videoandtvcast.smartcast.R
import info.dvkr.screenstream.common.NotificationHelper

class NotificationHelperImpl(context: Context) : NotificationHelper {

    companion object {
        private const val CHANNEL_ID = "browser_mirroring"
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.browser_mirroring))
                .build()
        )
    }

    /**
     * Stop sends stopIntent as a broadcast; FLAG_IMMUTABLE is required from Android 12, and
     * FLAG_UPDATE_CURRENT with request code 0 makes each call refresh the extras of one shared
     * pending intent.
     */
    override fun createForegroundNotification(context: Context, stopIntent: Intent): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_share)
            .setContentTitle(context.getString(R.string.browser_mirroring))
            .setContentText(context.getString(R.string.screen_being_streamed))
            .setOngoing(true)
            .addAction(
                0, context.getString(R.string.stop),
                PendingIntent.getBroadcast(
                    context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()

    // Without the notification permission the system drops the notification.
    @SuppressLint("MissingPermission")
    override fun showNotification(notificationId: Int, notification: Notification) {
        // Posting again with the same id replaces the earlier notification.
        notificationManager.notify(notificationId, notification)
    }

    override fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }
}
