/*
 * Supplies the Cast framework's session options. The receiver application id is read from the
 * app_name string resource, and null notification options mean the Cast SDK builds no media
 * notification. Returning null from getAdditionalSessionProviders registers no extra session
 * providers.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val mediaNotificationOptions = CastMediaOptions.Builder()
                .setNotificationOptions(null)
                .build()
        // The receiver id must match a Cast receiver registered for the app, so changing the
        // app_name string also changes which receiver is launched.
        return CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_name))
                .setCastMediaOptions(mediaNotificationOptions)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
