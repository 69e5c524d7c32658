package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while some network reaches the internet. Each network the system reports is probed with
 * DoesNetworkHaveInternet off the main thread.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val validNetworks: MutableSet<Network> = HashSet()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private fun checkValidNetworks() {
        postValue(synchronized(validNetworks) { validNetworks.isNotEmpty() })
    }

    override fun onActive() {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Thread {
                    if (DoesNetworkHaveInternet.execute(network.socketFactory)) {
                        synchronized(validNetworks) { validNetworks.add(network) }
                        checkValidNetworks()
                    }
                }.start()
            }

            override fun onLost(network: Network) {
                synchronized(validNetworks) { validNetworks.remove(network) }
                checkValidNetworks()
            }
        }
        networkCallback = callback
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        networkCallback = null
        synchronized(validNetworks) { validNetworks.clear() }
        checkValidNetworks()
    }
}
