package com.zenrevo.videoandtvcast.smartcast

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** A finger's tap at the centre of what the user sees of [label]: a down and an up there, sent to its window's decor view. */
fun tapCentre(label: View) {
    val seen = Rect()
    check(label.getGlobalVisibleRect(seen)) { "not on screen: $label" }
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, seen.exactCenterX(), seen.exactCenterY(), 0)
        label.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    idle()
}
