/*
 * Builds its own row of five star glyphs and keeps no rating field: the glyphs are the only record
 * of the current rating, and only the last listener set is told.
 */
package com.zenrevo.videoandtvcast.smartcast.views.rate

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The five-star picker of layout_rate_app (`ratingBar`): tapping star n sets the rating to n and
 * tells the listener.
 */
class StarRatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnRatingChangedListener {
        fun onRatingChanged(view: StarRatingView, rating: Float)
    }

    private var listener: OnRatingChangedListener? = null

    init {
        for (star in 1..5) {
            addView(TextView(context).apply {
                text = "☆"
                textSize = 32f
                setOnClickListener { setRating(star.toFloat()) }
            })
        }
    }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener) {
        this.listener = listener
    }

    private fun setRating(rating: Float) {
        // Child i is filled when i < rating, so tapping the third star (rating 3) fills children 0
        // to 2 and empties 3 and 4.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = if (i < rating) "★" else "☆"
        }
        listener?.onRatingChanged(this, rating)
    }
}
