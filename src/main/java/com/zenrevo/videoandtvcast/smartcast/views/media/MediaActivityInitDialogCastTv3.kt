package com.zenrevo.videoandtvcast.smartcast.views.media

/**
 * A no-op callback, reachable only from within this file.
 */
private val castTV_OnOffToggle: () -> Unit = {}
