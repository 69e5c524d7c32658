/*
 * Callbacks RateAppView uses to report a submitted rating or a close.
 */
package com.zenrevo.videoandtvcast.smartcast.views.rate

interface RateClickListener {
    fun onRating(rating: Float)
    fun onCancel()
}
