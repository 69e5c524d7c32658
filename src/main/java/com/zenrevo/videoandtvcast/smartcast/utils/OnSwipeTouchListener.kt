/*
 * Turns horizontal fling gestures on a view into onSwipeLeft or onSwipeRight calls that subclasses
 * override. onTouch forwards every event to a GestureDetector, and its inner GestureListener
 * measures each fling and picks the direction.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : OnTouchListener {
    /**
     * The detector is created lazily on the first touch and keeps the constructor's context.
     */
    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, GestureListener()) }
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The starting event can be null when the detector never saw the down event, so no
            // direction can be measured.
            if (e1 == null) return false
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Only flings that move more sideways than vertically count; vertical flings
                // return false and are left to other handlers.
                if (abs(diffX) > abs(diffY)) {
                    // Both limits are strict: a 150 px fling at velocity 80 fails the speed check,
                    // so no swipe is reported.
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        // A positive difference means the finger ended to the right of where it
                        // started.
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        /**
         * Returning true on down makes the detector keep receiving the rest of the gesture, and
         * without it no fling would be reported.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
