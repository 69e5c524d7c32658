/*
 * Writes one feedback entry, holding the text, rating, device model and locale country, to a new
 * uniquely keyed child of the "feedback" node in the Firebase Realtime Database.
 */
package com.zenbenix.simplescan.scanpdf.activity.firebase

import android.os.Build
import android.util.Log
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.zenrevo.videoandtvcast.smartcast.firebase.Feedback
import java.util.Locale

class FirebaseExtension {
    companion object {
        val TAG = "FirebaseExtension"
        val KEY_VALUE_FEEDBACK = "feedback"

        fun sendFeedback(feedback: String, rating: Float) {
            val myRef: DatabaseReference = Firebase.database.getReference(
                KEY_VALUE_FEEDBACK)

            // push() only creates the unique child key on the client and writes nothing to the
            // database yet.
            val currentItem = myRef.push()
            // Get auto-created ID from firebase
            val key = currentItem.key
            // Create Feedback instance
            val feedbackData =
                Feedback(feedback, rating, Build.MODEL, Locale.getDefault().country)
            // Upload data to firebase
            Log.e("Send feeback succes:", "$key  --  ${Gson().toJson(feedbackData)}")
            // The key from push() is never null, so the !! cannot throw here. The task that
            // setValue returns is not awaited, so the method returns before the write finishes.
            myRef.child(key!!).setValue(feedbackData)
        }
    }

}
