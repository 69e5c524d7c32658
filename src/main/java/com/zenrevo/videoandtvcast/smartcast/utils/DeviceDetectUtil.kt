package com.zenrevo.videoandtvcast.smartcast.utils

import android.os.Build

/**
 * Detects Xiaomi's MIUI, whose cast screen is reached through the wireless settings instead of the
 * cast settings.
 */
object DeviceDetectUtil {
    @JvmStatic
    fun isMiUi(): Boolean {
        return Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
    }
}
