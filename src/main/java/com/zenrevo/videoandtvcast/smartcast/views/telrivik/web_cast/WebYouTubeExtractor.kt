/*
 * YouTubeExtractor subclass that turns a video's extracted stream files into VideoWebModel entries
 * on the activity. The progress and cancel callbacks only pass through to the superclass. All work
 * happens in onExtractionComplete, which filters the files and refreshes the found-videos bar once
 * at the end, and does nothing when ytFiles is null.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.util.SparseArray
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel

internal class WebYouTubeExtractor(private val activity: WebCastActivity) : YouTubeExtractor(activity) {
    override fun onProgressUpdate(vararg values: Void?) {
        super.onProgressUpdate(*values)

    }

    override fun onCancelled(result: SparseArray<YtFile>?) {
        super.onCancelled(result)

    }

    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
        if (ytFiles != null) {
            val keys = ytFiles.size()
            for (i in 0 until keys) {
                // SparseArray keys need not be contiguous, so each file is fetched through
                // keyAt(i) rather than by using i as the key.
                val ytFile = ytFiles[ytFiles.keyAt(i)]
                val url = ytFile.url
                val height = ytFile.format.height

                // Only mp4, m3u or m3u8 files that are 144, 240, 360, 480, 720 or 1080 high and
                // whose audioBitrate is not -1 pass the filter. For example, a 720-high mp4 with
                // bitrate 128 becomes an entry labelled "720p".
                if ((ytFile.format.ext == "mp4" ||
                            ytFile.format.ext == "m3u" || ytFile.format.ext == "m3u8") &&
                    (ytFile.format.height == 144 || ytFile.format.height == 360 ||
                            ytFile.format.height == 240 || ytFile.format.height == 720 ||
                            ytFile.format.height == 1080 || ytFile.format.height == 480) &&
                    ytFile.format.audioBitrate != -1
                ) {

                    val bitrate = ytFile.format.audioBitrate
                    val codec = ytFile.format.audioCodec.toString()
                    val r = ytFile.format.height

                    val videoName = videoMeta?.title
                    val imageLink = videoMeta?.hqImageUrl
                    val downloadUrl = ytFile.url

                    // Title, thumbnail and length come from videoMeta; if videoMeta is null, the
                    // string templates give "null" for length and name, while imageLink stays
                    // null.
                    activity.listVideoWebModel.add(
                        VideoWebModel(
                            "${videoMeta?.videoLength}",
                            "mp4",
                            "$downloadUrl",
                            "${videoName}",
                            null,
                            null,
                            imageLink,
                            "${ytFile.format.height}p",
                            false,
                            false,
                            false,
                            false
                        )
                    )

                }
            }
            activity.updateFoundVideosBar()
        }

    }

}
