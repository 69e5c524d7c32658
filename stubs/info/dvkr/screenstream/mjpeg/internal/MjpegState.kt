// A stand-in for ScreenStream's (info.dvkr.screenstream) MJPEG state, which no registry serves.
package info.dvkr.screenstream.mjpeg.internal

import java.net.InetAddress
import java.net.SocketAddress

data class MjpegState(
    val isStreaming: Boolean = false,
    val waitingCastPermission: Boolean = false,
    val clients: List<Client> = emptyList(),
    val netInterfaces: List<NetInterface> = emptyList(),
    val error: MjpegError? = null
) {
    data class Client(val id: Long, val address: SocketAddress?, val state: State) {
        enum class State { CONNECTED, SLOW_CONNECTION }
    }

    data class NetInterface(val name: String, val address: InetAddress)
}
