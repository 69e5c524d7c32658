/*
 * Runs one WebServer over a 100-byte temp file on port 54631 and reads it back with
 * HttpURLConnection: first whole, then as explicit, open-ended and suffix ranges, then a range
 * past the end. It finishes by clearing the server's path to get a 404, and stops the server in
 * the finally block so a failed assertion does not leave the port bound.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen.WebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// TVs fetch the cast file in byte ranges; WebServer answers every path with its one file.
class WebServerTest {

    /**
     * The path in the URL is arbitrary, and the Range header is only sent when a range is given,
     * so null means a plain whole-file GET.
     */
    private fun get(port: Int, range: String?): HttpURLConnection =
        (URL("http://127.0.0.1:$port/any/name.mp4").openConnection() as HttpURLConnection).apply {
            if (range != null) setRequestProperty("Range", range)
        }

    @Test
    fun servesWholeFileAndRanges() {
        // Each byte equals its own index, so any slice that is misplaced by even one byte fails
        // the array comparison.
        val bytes = ByteArray(100) { it.toByte() }
        val file = File.createTempFile("cast", ".mp4").apply { writeBytes(bytes); deleteOnExit() }
        val server = WebServer(file.path, "video/mp4", 54631)
        server.start()
        try {
            get(54631, null).run {
                assertEquals(200, responseCode)
                assertEquals("video/mp4", contentType)
                assertEquals("bytes", getHeaderField("Accept-Ranges"))
                assertArrayEquals(bytes, inputStream.readBytes())
            }
            get(54631, "bytes=10-19").run {
                // A satisfied range answers 206; bytes=10-19 is inclusive at both ends, so it
                // yields the ten bytes at indexes 10 to 19.
                assertEquals(206, responseCode)
                assertEquals("bytes 10-19/100", getHeaderField("Content-Range"))
                assertArrayEquals(bytes.copyOfRange(10, 20), inputStream.readBytes())
            }
            get(54631, "bytes=90-").run {
                // An open-ended range runs to the last byte: with a 100-byte file, 90- ends at
                // index 99.
                assertEquals("bytes 90-99/100", getHeaderField("Content-Range"))
                assertArrayEquals(bytes.copyOfRange(90, 100), inputStream.readBytes())
            }
            get(54631, "bytes=-5").run {
                // A suffix range counts from the end: -5 on 100 bytes becomes 95-99.
                assertEquals("bytes 95-99/100", getHeaderField("Content-Range"))
                assertArrayEquals(bytes.copyOfRange(95, 100), inputStream.readBytes())
            }
            get(54631, "bytes=100-200").run {
                // A start of 100 lies past the last index 99, so the server answers 416 and names
                // only the total length.
                assertEquals(416, responseCode)
                assertEquals("bytes */100", getHeaderField("Content-Range"))
            }
            server.path = null
            assertEquals(404, get(54631, null).responseCode)
        } finally {
            server.stop()
        }
    }
}
