/*
 * Callback that dismisses the activity's blocker dialog only when it is showing; otherwise a call
 * does nothing.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

internal class BlockerDismissAction(private val activity: WebCastActivity) :
    Function0<Unit> {
    override fun invoke() {
        if(activity.dialogBlockerWebBrowserCast.isShowing){
            activity.dialogBlockerWebBrowserCast.dismiss()
        }
    }

}
