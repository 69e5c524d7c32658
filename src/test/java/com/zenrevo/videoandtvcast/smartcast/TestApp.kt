package com.zenrevo.videoandtvcast.smartcast

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.io.IOException
import java.lang.reflect.Method
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Robolectric runs this in place of App (same package, "Test" + name): App.onCreate runs as on a
 * device, and after each test the process-wide Koin and Firebase apps are cleared, because
 * Robolectric makes a new Application for every test in the same JVM and both may start only once.
 * Robolectric starts no content provider, so WorkManager is initialised here as the manifest's
 * androidx.startup provider does on a device (and dropped after each test).
 * Tests stay off the network: every HTTP(S) request not for this machine (Firebase's config fetch,
 * installations, analytics) goes to a loopback port where nothing listens, so it fails here.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun onCreate() {
        ProxySelector.setDefault(LoopbackOnly)
        WorkManager.initialize(this, Configuration.Builder().build())
        super.onCreate()
    }

    private object LoopbackOnly : ProxySelector() {
        private val deadEnd = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))

        override fun select(uri: URI): List<Proxy> {
            val host = uri.host.orEmpty()
            return if (host == "localhost" || host.startsWith("127.")) listOf(Proxy.NO_PROXY) else deadEnd
        }

        override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
    }
}
