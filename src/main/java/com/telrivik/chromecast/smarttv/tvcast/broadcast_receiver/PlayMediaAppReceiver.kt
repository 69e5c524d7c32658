/*
 * Handles a broadcast by copying its media model and playing flag into fields, then choosing a
 * branch by the integer action extra, matched against the ForegroundService action constants.
 */
package com.telrivik.chromecast.smarttv.tvcast.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService

class PlayMediaAppReceiver : BroadcastReceiver() {

    private var typeModel: TypeModel? = null
    private var isPlaying: Boolean = false


    override fun onReceive(
        context: Context?, intent: Intent?
    ) {
        // update the properties
        typeModel = intent?.getParcelableExtra("typeModel")
        // A null intent, or one without the extra, leaves isPlaying false.
        isPlaying = intent?.getBooleanExtra("isPlaying", false) ?: false


        // With a null intent the subject is null and no branch runs; a missing action extra yields
        // 0.
        when (intent?.getIntExtra("action", 0)) {
            ForegroundService.ACTION_PLAY -> {

            }

            ForegroundService.ACTION_PAUSE -> {

            }

            ForegroundService.ACTION_STOP -> {

            }

            ForegroundService.ACTION_START -> {

            }
        }
    }
}
