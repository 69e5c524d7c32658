/*
 * Subclass of VideoFindWeb that appends each video found on a page to the activity's
 * listVideoWebModel and refreshes the found-videos bar after every find. Both before and after a
 * URL is inspected, it sets the process-wide default HttpsURLConnection socket factory to the
 * activity's defaultSSLSF.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.VideoFindWeb
import javax.net.ssl.HttpsURLConnection

class WebVideoFinder(
    private val activity: WebCastActivity,
    page: String,
    url: String,
    title: String
) : VideoFindWeb(activity, url, page, title) {
    override fun onStartInspectingURL() {
        HttpsURLConnection.setDefaultSSLSocketFactory(activity.defaultSSLSF)
    }

    override fun onFinishedInspectingURL(finished: Boolean) {
        HttpsURLConnection.setDefaultSSLSocketFactory(activity.defaultSSLSF)
    }

    override fun onVideoFound(
        size: String?,
        type: String?,
        link: String?,
        name: String?,
        page: String?,
        chunked: Boolean,
        website: String?,
        audio: Boolean
    ) {
        // The link also serves as the thumbnail and the quality is fixed at "360p"; toString turns
        // a null size, type, link or name into the text "null".
        activity.listVideoWebModel.add(
            VideoWebModel(
                size.toString(),
                type.toString(),
                link.toString(),
                name.toString(),
                null,
                null,
                link.toString(),
                "360p",
                false,
                false,
                false,
                false
            )
        )
        activity.updateFoundVideosBar()
    }

}
