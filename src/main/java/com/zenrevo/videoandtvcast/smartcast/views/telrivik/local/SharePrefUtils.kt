package com.zenrevo.videoandtvcast.smartcast.views.telrivik.local

object SharePrefUtils {
    /** Where users' feedback is sent. */
    const val email1 = "support@app.example"
}
