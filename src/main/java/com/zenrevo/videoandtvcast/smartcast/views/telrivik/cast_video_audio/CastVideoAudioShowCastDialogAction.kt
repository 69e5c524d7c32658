/*
 * Swaps the feedback dialog for the cast dialog, but only while the feedback dialog is showing.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

internal class CastVideoAudioShowCastDialogAction(private val activity: CastVideoAudioActivity) :Function0<Unit>{
    override fun invoke() {
        if (activity.dialogFeedback.isShowing){
            activity.dialogFeedback.dismiss()
            activity.dialogTelriVik.show()
        }
    }
}
