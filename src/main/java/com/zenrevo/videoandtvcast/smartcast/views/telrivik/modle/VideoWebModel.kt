package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

/**
 * A video found in a web page: its size, type, link, name, page, website, preview image, quality
 * and flags.
 */
data class VideoWebModel(
    var size: String,
    var type: String,
    var link: String,
    var name: String,
    var page: String?,
    var website: String?,
    var image: String?,
    var quality: String,
    var chunked: Boolean,
    var audio: Boolean,
    var isSelect: Boolean,
    var isPlaying: Boolean
) {
    val format: String
        get() = quality
    val videoUrl: String
        get() = link
    val mimeType: String
        get() = type
    val title: String
        get() = name
}
