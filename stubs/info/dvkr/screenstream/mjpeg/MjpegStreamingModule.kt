// A stand-in for ScreenStream's (info.dvkr.screenstream) MJPEG streaming module, which no registry serves.
// startModule runs an HTTP server on the port of MjpegSettings (all interfaces): "/" is a page showing the
// stream, "/stream.mjpeg" a multipart/x-mixed-replace MJPEG stream. A browser on the stream is a client; when
// one connects while nothing is streamed the module waits for the cast permission. Screen capture is a
// device function not rebuilt here: StartProjection streams a plain JPEG of the screen's size.
package info.dvkr.screenstream.mjpeg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import info.dvkr.screenstream.common.AppEvent
import info.dvkr.screenstream.common.NotificationHelper
import info.dvkr.screenstream.common.logger.LoggerHelper
import info.dvkr.screenstream.mjpeg.internal.MjpegError
import info.dvkr.screenstream.mjpeg.internal.MjpegEvent
import info.dvkr.screenstream.mjpeg.internal.MjpegState
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.BindException
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MjpegStreamingModule(private val context: Context, private val notificationHelper: NotificationHelper) {

    val mjpegSettings = MjpegSettings(context)

    private val _mjpegStateFlow = MutableStateFlow<MjpegState?>(null)
    val mjpegStateFlow: StateFlow<MjpegState?> = _mjpegStateFlow.asStateFlow()

    private val running = MutableStateFlow(false)
    private var scope: CoroutineScope? = null
    private var serverSocket: ServerSocket? = null
    private val clientSockets = ConcurrentHashMap<Long, Socket>()
    private val nextClientId = AtomicLong()

    @Volatile
    private var frame: ByteArray? = null

    // The notification's Stop ends the stream for its viewers too: they are let go before it stops.
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            _mjpegStateFlow.update { it?.copy(clients = emptyList()) }
            clientSockets.values.forEach { it.close() }
            sendEvent(AppEvent.StopStream)
        }
    }

    fun isInitiated(): Flow<Boolean> = flowOf(true)

    fun isRunning(): Flow<Boolean> = running.asStateFlow()

    @Synchronized
    fun startModule(context: Context) {
        if (running.value) return
        LoggerHelper.log("startModule")
        _mjpegStateFlow.value = MjpegState()
        running.value = true
        ContextCompat.registerReceiver(
            this.context, stopReceiver, IntentFilter(ACTION_STOP), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1)).also {
            mjpegSettings.serverPortFlow.onEach { port -> startServer(port) }.launchIn(it)
        }
    }

    /** Events are handled one after another on the module's own thread, after this call returns. */
    fun sendEvent(event: AppEvent) {
        LoggerHelper.log("sendEvent: ${event.javaClass.simpleName}")
        scope?.launch { onEvent(event) }
    }

    private suspend fun onEvent(event: AppEvent) {
        when (event) {
            is MjpegEvent.StartProjection -> startStream()
            is MjpegEvent.CastPermissionsDenied -> _mjpegStateFlow.update { it?.copy(waitingCastPermission = false) }
            is MjpegEvent.Intentable.RecoverError -> startServer(mjpegSettings.serverPortFlow.first())
            is AppEvent.StopStream -> stopStream()
        }
    }

    @Synchronized
    fun stopModule() {
        if (!running.value) return
        LoggerHelper.log("stopModule")
        stopStream()
        scope?.cancel()
        scope = null
        closeServer()
        context.unregisterReceiver(stopReceiver)
        _mjpegStateFlow.value = null
        running.value = false
    }

    @Synchronized
    private fun startServer(port: Int) {
        if (!running.value) return
        closeServer()
        val netInterfaces = netInterfaces()
        if (netInterfaces.isEmpty()) {
            _mjpegStateFlow.update { it?.copy(netInterfaces = netInterfaces, error = MjpegError.AddressNotFoundException) }
            return
        }
        val server = try {
            ServerSocket(port)
        } catch (e: BindException) {
            LoggerHelper.log("port $port: ${e.message}")
            _mjpegStateFlow.update { it?.copy(netInterfaces = netInterfaces, error = MjpegError.AddressInUseException) }
            return
        }
        LoggerHelper.log("serving on port $port")
        serverSocket = server
        _mjpegStateFlow.update { it?.copy(netInterfaces = netInterfaces, error = null) }
        thread(name = "mjpeg-server-$port") {
            while (true) {
                val socket = try {
                    server.accept()
                } catch (e: IOException) {
                    break
                }
                thread(name = "mjpeg-client") { serve(socket) }
            }
        }
    }

    private fun closeServer() {
        serverSocket?.close()
        serverSocket = null
        clientSockets.values.forEach { it.close() }
    }

    private fun netInterfaces(): List<MjpegState.NetInterface> =
        NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp }
            .flatMap { netInterface ->
                netInterface.inetAddresses.toList().map { MjpegState.NetInterface(netInterface.name, it) }
            }
            .filterNot { it.address.isLinkLocalAddress }
            // IPv4 first, loopback last: the first one is the address shown to the user.
            .sortedBy { (if (it.address.isLoopbackAddress) 2 else 0) + (if (it.address is Inet6Address) 1 else 0) }

    private fun serve(socket: Socket) = try {
        socket.use {
            val input = socket.getInputStream()
            val output = socket.getOutputStream()
            when (readRequestPath(input)?.substringBefore('?')) {
                null -> Unit
                "/" -> output.write(response("200 OK", "text/html; charset=utf-8", PAGE.toByteArray()))
                "/stream.mjpeg" -> stream(socket, input, output)
                else -> output.write(response("404 Not Found", "text/plain", "Not found".toByteArray()))
            }
        }
    } catch (e: IOException) {
        LoggerHelper.log("client: ${e.message}")
    }

    private fun readRequestPath(input: InputStream): String? {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val byte = input.read()
            if (byte < 0) return null
            head.append(byte.toChar())
        }
        return head.lineSequence().first().split(' ').getOrNull(1)
    }

    private fun response(status: String, contentType: String, body: ByteArray): ByteArray =
        ("HTTP/1.1 $status\r\nContent-Type: $contentType\r\nContent-Length: ${body.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray() + body

    private fun stream(socket: Socket, input: InputStream, output: OutputStream) {
        val client = MjpegState.Client(
            nextClientId.incrementAndGet(), socket.remoteSocketAddress, MjpegState.Client.State.CONNECTED
        )
        clientSockets[client.id] = socket
        _mjpegStateFlow.update {
            it?.copy(clients = it.clients + client, waitingCastPermission = it.waitingCastPermission || !it.isStreaming)
        }
        try {
            output.write(
                ("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$BOUNDARY\r\n" +
                        "Cache-Control: no-cache\r\nConnection: close\r\n\r\n").toByteArray()
            )
            output.flush()
            socket.soTimeout = FRAME_INTERVAL_MS.toInt()
            while (!socket.isClosed) {
                val jpeg = frame
                if (jpeg != null) {
                    output.write("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray())
                    output.write(jpeg)
                    output.write("\r\n".toByteArray())
                    output.flush()
                    Thread.sleep(FRAME_INTERVAL_MS)
                } else {
                    // Nothing to send: wait for a frame, and end when the browser closes the connection.
                    try {
                        if (input.read() < 0) break
                    } catch (e: SocketTimeoutException) {
                    }
                }
            }
        } finally {
            clientSockets.remove(client.id)
            _mjpegStateFlow.update { state -> state?.copy(clients = state.clients.filter { it.id != client.id }) }
        }
    }

    private fun startStream() {
        if (!running.value) return
        val metrics = context.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.DKGRAY)
        frame = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        _mjpegStateFlow.update { it?.copy(isStreaming = true, waitingCastPermission = false) }
        notificationHelper.showNotification(
            NOTIFICATION_ID,
            notificationHelper.createForegroundNotification(context, Intent(ACTION_STOP).setPackage(context.packageName))
        )
    }

    private fun stopStream() {
        if (frame == null && _mjpegStateFlow.value?.isStreaming != true) return
        frame = null
        _mjpegStateFlow.update { it?.copy(isStreaming = false, waitingCastPermission = false) }
        notificationHelper.cancelNotification(NOTIFICATION_ID)
    }

    private companion object {
        const val ACTION_STOP = "info.dvkr.screenstream.action.STOP_STREAM"
        const val NOTIFICATION_ID = 8123
        const val BOUNDARY = "screenstream"
        const val FRAME_INTERVAL_MS = 200L
        const val PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
                "<title>Screen mirroring</title></head><body style=\"margin:0;background:#000\">" +
                "<img src=\"/stream.mjpeg\" style=\"width:100vw;height:100vh;object-fit:contain\"></body></html>"
    }
}
