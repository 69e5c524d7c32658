/*
 * Closes the feedback dialog if it is showing and brings up dialogTelriVik in its place; if
 * feedback is hidden, nothing happens.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

internal class FeedbackDismissAction(private val activity: WebCastActivity) :
    Function0<Unit> {
    override fun invoke() {
        if(activity.dialogFeedback.isShowing){
            activity.dialogFeedback.dismiss()
            activity.dialogTelriVik.show()
        }
    }

}
