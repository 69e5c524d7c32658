/*
 * A shared Function0 that does nothing, for places that require a callback.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

internal object CastVideoAudioNoOpAction :Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
