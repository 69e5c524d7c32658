package com.zenrevo.videoandtvcast.smartcast.views.media

/**
 * Invoking it has no effect, and it is visible only in this file.
 */
private val castTV : () -> Unit = {}
