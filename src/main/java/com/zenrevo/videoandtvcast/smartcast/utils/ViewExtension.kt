/*
 * Shorthand extensions that set a View's visibility to gone, visible or invisible.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.view.View

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}
