/*
 * Turns a TextView into a single-line marquee that scrolls forever, and selects it so the
 * scrolling starts.
 */
package com.zenrevo.videoandtvcast.smartcast.extentions

import android.text.TextUtils
import android.widget.TextView

fun TextView.enableMarquee() {
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSingleLine = true
    isSelected = true
}
