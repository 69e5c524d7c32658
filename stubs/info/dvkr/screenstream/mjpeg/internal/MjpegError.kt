// A stand-in for ScreenStream's (info.dvkr.screenstream) MJPEG errors, which no registry serves.
package info.dvkr.screenstream.mjpeg.internal

sealed class MjpegError(message: String) : Throwable(message) {
    /** The server port is taken by another socket. */
    object AddressInUseException : MjpegError("Address already in use")

    /** No network interface has an address to serve on. */
    object AddressNotFoundException : MjpegError("No address to serve on")
}
