/*
 * Relays a broadcast to ForegroundService. The integer extra "play_media_receiver" is passed on as
 * "action_service", and then the service is started.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import java.io.Serializable

class PlayMediaNotiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This is 0 when the extra is absent and null when the intent is null.
        val actionService = intent?.getIntExtra("play_media_receiver", 0)
        Intent(context, ForegroundService::class.java).also {
            // The cast boxes the Int so it is stored as a Serializable extra.
            it.putExtra("action_service", actionService as Serializable?)
            context?.startService(it)
        }
    }
}
