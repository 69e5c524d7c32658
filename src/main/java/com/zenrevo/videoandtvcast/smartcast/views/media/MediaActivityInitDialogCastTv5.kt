package com.zenrevo.videoandtvcast.smartcast.views.media

/**
 * Empty lambda: calling it returns Unit without doing anything.
 */
private val castTVConnection : () -> Unit = {}
