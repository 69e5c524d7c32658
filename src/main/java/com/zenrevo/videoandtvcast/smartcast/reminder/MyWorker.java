/*
 * Posts one reminder notification each time WorkManager runs this worker, and always reports
 * success. Tapping the notification opens the intent that Util returns for the main activity, and
 * the notification then dismisses itself.
 */
package com.zenrevo.videoandtvcast.smartcast.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrevo.videoandtvcast.smartcast.R;
import com.zenrevo.videoandtvcast.smartcast.utils.Util;

public class MyWorker extends Worker {
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        showNotification(getApplicationContext());
        return Result.success();
    }

    private void showNotification(Context context) {
        Intent notificationIntent = Util.Companion.getIntentToMainActivity(context);
        // The builder uses the same channel id that is created below. On Android O and later, a
        // notification posted to a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "reminder_channel_id")
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Let's open app to cast")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists only updates its name, so repeating this on every
        // run does no harm. Because of IMPORTANCE_LOW, the channel makes no sound even though the
        // builder sets one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("reminder_channel_id",
                    "Screen Mirroring Notification",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 1 replaces any earlier reminder still on screen instead of adding another.
        notificationManager.notify(1, notificationBuilder.build());
    }
}
