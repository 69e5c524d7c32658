package com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv

import com.connectsdk.device.ConnectableDevice

object TVType {
    /** The kind of TV, by the service it was found through. */
    @JvmStatic
    fun getTVType(device: ConnectableDevice): String? = device.serviceId
}
