/*
 * Opens a mail chooser filled in with the address from SharePrefUtils.email1, a fixed subject and
 * a body of the form "device: help".
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils

internal class CastVideoAudioSendMailAction(private val activity: CastVideoAudioActivity) : Function2<String,String,Unit> {
    override fun invoke(device: String, help: String) {
        val i = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that accept email.
        i.type = "message/rfc822"
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(SharePrefUtils.email1))
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        i.putExtra(Intent.EXTRA_TEXT,device + ": " + help)
        try {
            activity.startActivity(Intent.createChooser(i, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                activity.getString(R.string.there_are_no_email),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
