/*
 * Turns millisecond durations into minute and second text.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import java.util.concurrent.TimeUnit

class CastVideoAudioViewModel :
    BaseViewModel() {

    fun convertFormat(duration:Int) : String
    {
        // Seconds are what remains after the whole minutes. For example, 125000 ms gives "02:05",
        // and minutes are not capped, so 3700000 ms gives "61:40".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
            )
        )
    }

}
