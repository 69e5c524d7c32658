package com.zenrevo.videoandtvcast.smartcast.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device is on a network that carries internet traffic. App calls initNetwork
 * once; isOnline asks the system each time, so it follows every change.
 */
object NetworkUtil {
    private var connectivityManager: ConnectivityManager? = null

    @JvmStatic
    fun initNetwork(context: Context) {
        connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @JvmStatic
    fun isOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
