package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.net.wifi.WifiManager
import com.connectsdk.device.ConnectableDevice
import com.zenrevo.videoandtvcast.smartcast.utils.Constant
import java.util.Locale

object Constants {
    /** The connected TV, shared by every screen; mTV and mtv are other spellings of it. */
    var MTV: ConnectableDevice? = null

    var mTV: ConnectableDevice?
        @JvmName("getSharedTV") get() = MTV
        @JvmName("setSharedTV") set(value) {
            MTV = value
        }

    var mtv: ConnectableDevice?
        get() = MTV
        set(value) {
            MTV = value
        }

    var serviceId: String? = null

    val DEFAULT_SERVER_PORT: Int
        get() = Constant.DEFAULT_SERVER_PORT

    const val BUNDLE_TYPE = "bundle_type"

    /** 1 repeat all, 2 repeat one, 3 shuffle. */
    var MODE_PLAY_LIST = 1

    var checkSearchMain = false

    @Suppress("DEPRECATION")
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /** Stores the language under MY_PRE/KEY_LANGUAGE and applies it to the app's resources. */
    @Suppress("DEPRECATION")
    fun setLanguage(context: Context, lang: String) {
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", lang).apply()
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /** The phone's Wi-Fi address, stored little-endian: lowest byte is the first octet. */
    @Suppress("DEPRECATION")
    fun getLocalIpStr(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val i = wifiManager.connectionInfo.ipAddress
        return (i and 0xFF).toString() + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) + "." + (i shr 24 and 0xFF)
    }
}
