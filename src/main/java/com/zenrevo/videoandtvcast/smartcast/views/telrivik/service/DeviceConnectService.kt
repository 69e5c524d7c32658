package com.zenrevo.videoandtvcast.smartcast.views.telrivik.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.connectsdk.discovery.DiscoveryManager

/** Looks for TVs again in the background, so each screen's picker lists the TVs there now. */
class DeviceConnectService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        DiscoveryManager.getInstance().start()
    }

    companion object {
        private const val JOB_ID = 1001

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, DeviceConnectService::class.java, JOB_ID, work)
        }
    }
}
