package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

fun app(): App = RuntimeEnvironment.getApplication() as App

/** Runs the main looper for [millis] of app time. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Runs the main looper (100 ms of app time a step) until an activity is started; Firebase answers on
 * its own threads, and the app measures its waits with System.currentTimeMillis, so real time passes too.
 */
fun awaitStarted(maxSteps: Int = 300): Intent? {
    repeat(maxSteps) {
        idle(100)
        shadowOf(app()).nextStartedActivity?.let { return it }
        Thread.sleep(30)
    }
    return null
}

/** Lets the screens' 500 ms double-tap guard (System.currentTimeMillis) pass. */
fun pastTapInterval() {
    idle(600)
    Thread.sleep(600)
}

fun nextStarted(): Intent? = shadowOf(app()).nextStartedActivity

/** Starts the activity an intent names, as Android would. */
fun <T : Activity> open(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

/** The shown view whose text is [text]. */
fun View.withText(text: String): View =
    findAll(this).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        ?: error("no view with text '$text'")

fun findAll(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** Clicks [view] or the nearest parent that handles clicks. */
fun tap(view: View) {
    var v: View? = view
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing clickable")).performClick()
    idle()
}

/** Sets whether the active network carries internet traffic (what NetworkUtil.isOnline reads). */
fun online(on: Boolean) {
    val cm = app().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}
