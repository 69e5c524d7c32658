package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/** A stand-in TV listening on loopback, the phone's Wi-Fi address set to loopback, and helpers to run what the app starts. */
class CastTestTv {
    val app = RuntimeEnvironment.getApplication()
    private val socket = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    val device = ConnectableDevice("127.0.0.1", socket.localPort, "Living Room", "WebOS TV", "webOS TV")
    val address = "127.0.0.1:${socket.localPort}"
    /** The TV the app is connected to (this one, or the one it found through discovery). */
    val tv: DeviceService get() = (Constants.MTV ?: device).getCapability(DeviceService::class.java)
    val actions = mutableListOf<Int>()
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            actions.add(intent.getIntExtra("action", 0))
        }
    }

    init {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        LocalBroadcastManager.getInstance(app).registerReceiver(stateReceiver, IntentFilter("send_data_to_activity"))
    }



    fun connect() {
        Constants.MTV = device
        device.connect()
        waitFor { device.isConnected }
    }

    /** Ends what a test left running: screens (their receivers outlive the test's Application), the cast, the TV. */
    fun close(vararg screens: ActivityController<*>) {
        screens.forEach { it.pause().stop().destroy() }
        LocalBroadcastManager.getInstance(app).unregisterReceiver(stateReceiver)
        ForegroundService.Companion.run { if (isPlaying()) startService(Intent(app, ForegroundService::class.java).putExtra("action_service", ACTION_STOP)) }
        Constants.MTV = null
        socket.close()
    }

    fun file(name: String, size: Int = 2000): File =
        File(app.filesDir, name).apply { writeBytes(ByteArray(size) { (it * 7 + name.length).toByte() }) }

    /** Runs the main looper until the condition holds (the TV answers from its own threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs each service start the app asked for, as Android would; each start is a new instance. */
    fun runStartedServices(): ForegroundService? {
        var last: ForegroundService? = null
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return last
            last = startService(intent)
        }
    }

    fun startService(intent: Intent): ForegroundService =
        Robolectric.buildService(ForegroundService::class.java, intent).create().startCommand(0, 1).get()

    fun playState(): MediaControl.PlayStateStatus? {
        var state: MediaControl.PlayStateStatus? = null
        var answered = false
        tv.getPlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(status: MediaControl.PlayStateStatus?) { state = status; answered = true }
            override fun onError(error: ServiceCommandError?) { answered = true }
        })
        waitFor { answered }
        return state
    }
}
