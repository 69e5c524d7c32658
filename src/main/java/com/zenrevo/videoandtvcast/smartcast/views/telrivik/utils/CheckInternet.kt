package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.content.Context
import android.net.ConnectivityManager

class CheckInternet(val context: Context) {
    /** True when a Wi-Fi or mobile network is connected. */
    @Suppress("DEPRECATION")
    fun haveNetworkConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo ?: return false
        return info.isConnected && (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE)
    }
}
