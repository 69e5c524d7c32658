package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.os.Looper
import com.connectsdk.discovery.DiscoveryManager
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** A TV on this machine: it accepts connections on a loopback port until closed. */
class LoopbackTv : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    val address = "127.0.0.1:${server.localPort}"

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) runCatching { server.accept().close() }
        }
    }

    override fun close() = server.close()
}

/** A loopback address nothing listens on. */
fun unreachableAddress(): String = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "127.0.0.1:${it.localPort}" }

/** Names the TVs the discovery setting holds ("name|model|address|service id") and scans for them, as App does at start. */
fun discoverTvs(vararg tvs: String) {
    System.setProperty(DiscoveryManager.SETTING, tvs.joinToString(";"))
    DiscoveryManager.getInstance().start()
}

/** Runs the main looper until the condition holds (the TVs answer on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
