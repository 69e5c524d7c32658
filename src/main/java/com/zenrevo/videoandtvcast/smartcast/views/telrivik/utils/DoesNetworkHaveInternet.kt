package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory

object DoesNetworkHaveInternet {

    // Synchronous call. Make sure that this is called in a background thread.
    fun execute(socketFactory: SocketFactory): Boolean {
        try {
            // A null socket is turned into an IOException so it reports false like any other
            // failure.
            val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
            // TCP connect to port 53 with a 1,500 ms timeout. A timeout or refusal gives false.
            socket.use { it.connect(InetSocketAddress("8.8.8.8", 53), 1500) }
            return true
        } catch (e: IOException) {
            // Ignore.
        }
        return false
    }
}
