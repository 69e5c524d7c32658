/*
 * Callback that takes a device name and message text, builds an ACTION_SEND email addressed to
 * SharePrefUtils.email1, and opens it through a system chooser.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils

internal class SendMailAction(private val activity: WebCastActivity) :
    Function2<String, String, Unit> {
    override fun invoke(nameDevice: String, content: String) {
        val email = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type steers the chooser toward mail apps rather than every share
        // target.
        email.type = "message/rfc822"

        email.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(SharePrefUtils.email1)
        )
        email.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        // The body joins both arguments, so nameDevice "TV" and content "no sound" give "TV: no
        // sound".
        email.putExtra(Intent.EXTRA_TEXT, "$nameDevice: $content")

        try {
            activity.startActivity(
                Intent.createChooser(
                    email,
                    "Send mail..."
                )
            )

        } catch (ex: ActivityNotFoundException) {
            // If no app can handle the chooser intent, a short toast is shown instead of letting
            // ActivityNotFoundException escape.
            Toast.makeText(
                activity,
                activity.getString(R.string.there_are_no_email),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

}
