/*
 * Defines its own Response and Status types so replies can carry 206 and 416, which serveFile
 * chooses among along with 200 and 404 from the file and the Range header; host and port go to
 * NanoHTTPD.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen

import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

// The app's web server base: NanoHTTPD (org.nanohttpd) does the HTTP work and dispatches every request to
// serve(uri, method, header, parms, files); serveFile answers with a file, whole or the byte range asked for.
open class SimpleWebServer(host: String?, port: Int, wwwroot: File?, quiet: Boolean) : NanoHTTPD(host, port) {

    open class Response(status: Status, mimeType: String, data: InputStream, totalBytes: Long) :
        NanoHTTPD.Response(status, mimeType, data, totalBytes) {

        constructor(status: Status, mimeType: String, text: String) :
            this(status, mimeType, text.toByteArray())

        private constructor(status: Status, mimeType: String, bytes: ByteArray) :
            this(status, mimeType, ByteArrayInputStream(bytes), bytes.size.toLong())

        enum class Status(private val code: Int, private val text: String) : IStatus {
            OK(200, "OK"),
            PARTIAL_CONTENT(206, "Partial Content"),
            NOT_FOUND(404, "Not Found"),
            RANGE_NOT_SATISFIABLE(416, "Requested Range Not Satisfiable");

            override fun getDescription() = "$code $text"
            override fun getRequestStatus() = code
        }
    }

    fun serveFile(file: File, mime: String, header: Map<String, String>): Response {
        if (!file.isFile) return Response(Response.Status.NOT_FOUND, "text/plain", "Error 404, file not found.")
        val length = file.length()
        // NanoHTTPD stores header names in lower case, hence "range"; only the first range of a
        // list is served, so "bytes=100-199,300-" becomes "100-199", and any other unit means a
        // whole-file reply.
        val range = header["range"]?.takeIf { it.startsWith("bytes=") }?.substring(6)?.substringBefore(',')?.trim()
        if (range == null) {
            return Response(Response.Status.OK, mime, FileInputStream(file), length).apply { addHeader("Accept-Ranges", "bytes") }
        }
        val startText = range.substringBefore('-')
        val endText = range.substringAfter('-', "")
        // "bytes=-N" asks for the last N bytes
        val start = if (startText.isEmpty()) length - (endText.toLongOrNull() ?: 0L) else startText.toLongOrNull() ?: -1L
        // For a 1000-byte file: "500-" gives 500-999, "900-5000" clamps to 900-999, "-200" gives
        // 800-999, and a non-numeric start becomes -1.
        val end = if (startText.isEmpty()) length - 1 else endText.toLongOrNull()?.coerceAtMost(length - 1) ?: (length - 1)
        // Rejected with 416 and the total size: "-0" gives start 1000, "-2000" gives -1000, and
        // "1000-" starts past the end.
        if (start < 0 || start >= length || end < start) {
            return Response(Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "").apply {
                addHeader("Content-Range", "bytes */$length")
            }
        }
        val input = FileInputStream(file)
        // Skipping to start before handing the stream over makes the body begin at the first
        // requested byte; the declared length limits it to end.
        input.skip(start)
        return Response(Response.Status.PARTIAL_CONTENT, mime, input, end - start + 1).apply {
            addHeader("Accept-Ranges", "bytes")
            addHeader("Content-Range", "bytes $start-$end/$length")
        }
    }
}
