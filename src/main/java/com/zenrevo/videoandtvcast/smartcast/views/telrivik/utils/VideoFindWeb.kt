/*
 * Runs as its own thread: run() calls onStartInspectingURL, then inspect() for http or https URLs,
 * then onFinishedInspectingURL(true), which is also reached after an IOException is printed.
 * inspect() opens one HTTP connection only to read the content type and length, closes it, and
 * decides the kind from those copies.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Inspects one resource URL loaded by a page, off the UI thread. A video, audio or HLS resource
 * is reported once through onVideoFound, then onFinishedInspectingURL is called.
 */
abstract class VideoFindWeb(
    context: Context,
    private val url: String,
    private val page: String,
    private val title: String
) : Thread() {

    abstract fun onStartInspectingURL()

    abstract fun onFinishedInspectingURL(finished: Boolean)

    abstract fun onVideoFound(
        size: String?,
        type: String?,
        link: String?,
        name: String?,
        page: String?,
        chunked: Boolean,
        website: String?,
        audio: Boolean
    )

    override fun run() {
        onStartInspectingURL()
        try {
            // Other schemes are not inspected but still get the finish callback.
            if (url.startsWith("http")) inspect()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        onFinishedInspectingURL(true)
    }

    private fun inspect() {
        val target = URL(url)
        val connection = target.openConnection() as HttpURLConnection
        val contentType: String
        val length: Long
        try {
            connection.connect()
            // A missing content type becomes empty, so only a .m3u8 path can still match.
            contentType = (connection.contentType ?: "").lowercase()
            // This is -1 when the length is unknown, and that becomes a null size below.
            length = connection.contentLengthLong
        } finally {
            // Disconnecting in finally closes the connection even when connect() throws, so the
            // checks below use only the saved values.
            connection.disconnect()
        }
        // URL.path excludes the query, so "x.m3u8?t=1" still counts as HLS.
        val hls = contentType.contains("mpegurl") || target.path.endsWith(".m3u8")
        if (!hls && !contentType.startsWith("video/") && !contentType.startsWith("audio/")) return
        // For example, "video/mp4; codecs=avc1" gives "mp4".
        val type = if (hls) "m3u8" else contentType.substringAfter('/').substringBefore(';').trim()
        // The chunked flag is hls, and audio is set only for non-HLS audio types, so
        // "audio/x-mpegurl" is reported as HLS.
        onVideoFound(
            if (length >= 0) length.toString() else null,
            type,
            url,
            title,
            page,
            hls,
            target.host,
            !hls && contentType.startsWith("audio/")
        )
    }
}
