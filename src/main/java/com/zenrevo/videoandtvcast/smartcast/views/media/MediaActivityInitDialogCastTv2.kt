package com.zenrevo.videoandtvcast.smartcast.views.media

/**
 * Calling this does nothing; the lambda body is empty.
 */
private val castTvConnectionToggleClick: () -> Unit = {}
