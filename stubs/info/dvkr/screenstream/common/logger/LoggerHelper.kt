// A stand-in for ScreenStream's (info.dvkr.screenstream) LoggerHelper, which no registry serves: once
// initLogger has run, the stand-in's MJPEG module writes its log to logcat under the tag "ScreenStream".
package info.dvkr.screenstream.common.logger

import android.app.Application
import android.util.Log

object LoggerHelper {
    @Volatile
    private var enabled = false

    fun initLogger(app: Application) {
        enabled = true
    }

    internal fun log(message: String) {
        if (enabled) Log.d("ScreenStream", message)
    }
}
