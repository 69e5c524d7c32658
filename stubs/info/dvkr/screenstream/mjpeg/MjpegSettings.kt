// A stand-in for ScreenStream's (info.dvkr.screenstream) MJPEG settings, which no registry serves. The server
// port is kept in the shared preferences "screenstream_mjpeg" under "server_port" (default 8080).
package info.dvkr.screenstream.mjpeg

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MjpegSettings(context: Context) {
    private val preferences = context.getSharedPreferences("screenstream_mjpeg", Context.MODE_PRIVATE)
    private val serverPort = MutableStateFlow(preferences.getInt(KEY_SERVER_PORT, DEFAULT_SERVER_PORT))

    val serverPortFlow: Flow<Int> = serverPort.asStateFlow()

    suspend fun setServerPort(port: Int) {
        preferences.edit().putInt(KEY_SERVER_PORT, port).apply()
        serverPort.value = port
    }

    private companion object {
        const val KEY_SERVER_PORT = "server_port"
        const val DEFAULT_SERVER_PORT = 8080
    }
}
