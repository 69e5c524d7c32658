/*
 * A DefaultTimeBar with a force-disable flag that overrides its enabled state. The requested state
 * is kept so that clearing the flag restores it.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ExtendedTimeBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : DefaultTimeBar(context, attrs) {

    private var enabled = false
    private var forceDisabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // The effective state is the request with the force flag applied: calling setEnabled(true)
        // while forced still leaves the bar disabled.
        super.setEnabled(!forceDisabled && enabled)
    }

    fun setForceDisabled(forceDisabled: Boolean) {
        this.forceDisabled = forceDisabled
        // Re-applies the stored request so a change to the flag takes effect at once.
        setEnabled(enabled)
    }
}
