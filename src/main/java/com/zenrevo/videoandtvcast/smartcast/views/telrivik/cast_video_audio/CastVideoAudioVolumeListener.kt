/*
 * A Connect SDK volume listener that ignores both success and error results.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError

internal class CastVideoAudioVolumeListener : VolumeControl.VolumeListener {
    override fun onSuccess(volume: Float) {
    }

    override fun onError(error: ServiceCommandError) {
    }
}
