package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

/**
 * A playlist; its name is unique.
 */
data class FolderPlaylistModel(
    var namePlaylist: String,
    var dateCreated: String
)
