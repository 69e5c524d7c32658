// A stand-in for ScreenStream's (info.dvkr.screenstream) MJPEG events, which no registry serves.
package info.dvkr.screenstream.mjpeg.internal

import android.content.Intent
import info.dvkr.screenstream.common.AppEvent

sealed class MjpegEvent : AppEvent() {
    /** The screen-capture permission was granted; [intent] is the capture request's result. */
    class StartProjection(val intent: Intent) : MjpegEvent()

    object CastPermissionsDenied : MjpegEvent()

    sealed class Intentable : MjpegEvent() {
        /** Clears the error and binds the server again. */
        object RecoverError : Intentable()
    }
}
