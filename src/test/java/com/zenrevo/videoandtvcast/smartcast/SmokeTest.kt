package com.zenrevo.videoandtvcast.smartcast

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        val c = RuntimeEnvironment.getApplication() as Context
        assertEquals("Smart Cast", c.getString(com.zenrevo.videoandtvcast.R.string.app_name))
        assertEquals("com.zenrevo.videoandtvcast.smartcast", c.packageName)
    }
}
