package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

/**
 * A day (dd-MM-yyyy) on which something was played; one row per day.
 */
data class RecentFolderModel(
    var dateRecent: String
)
