/*
 * Receives a Vimeo extraction result, adds one VideoWebModel to the activity's found list for each
 * available quality in qualityList, and then refreshes the found-videos bar.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel
import vimeoextractor.OnVimeoExtractionListener
import vimeoextractor.VimeoVideo

internal class WebCastVimeoListener(private val activity: WebCastActivity) :
    OnVimeoExtractionListener {
    override fun onSuccess(videos: VimeoVideo?) {
        // Qualities are tried in qualityList order. For each quality that has a stream, the first
        // key in thumbList found in the thumbs map is used, and break stops there, so a quality
        // yields at most one entry. For example, if both 360p and 720p are present, two entries
        // result, sharing the same thumbnail.
        for (i in 0 until activity.qualityList.size) {
            if (videos != null && (videos.streams != null) && videos.streams!!.containsKey(
                    activity.qualityList[i]
                )
            ) {
                for (j in 0 until activity.thumbList.size) {
                    if (videos.thumbs!!.containsKey(activity.thumbList[j])) {
                        activity.listVideoWebModel.add(
                            VideoWebModel(
                                "${videos.duration}",
                                "mp4",
                                "${videos.streams!!.get(activity.qualityList[i])}",
                                videos.title.toString(),
                                null,
                                null,
                                videos.thumbs!!.get(activity.thumbList[j]),
                                activity.qualityList[i],
                                false,
                                false,
                                false,
                                false
                            )
                        )
                        break
                    }
                }
            }
        }
        activity.updateFoundVideosBar()
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
