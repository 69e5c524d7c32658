package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app under Robolectric the way Android does (not a test; surefire runs it only when named):
 *
 *     mvn -q -o test -Dtest=AppRunner [-Dstart.activity=<class>] [-Dstart.extras=k=v,k2=v2]
 *         [-Dstart.seconds=12] [-Dstart.png=screen.png]
 *
 * App.onCreate runs first, then the manifest's launcher activity (or start.activity with its string extras).
 * The main looper runs for start.seconds of app time; each activity the app starts is started in turn. Each
 * activity that opens is printed with the visible texts of its screen (and of a dialog shown over it), and
 * start.png saves the last screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val name = System.getProperty("start.activity").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
        } else {
            Intent().setClassName(app, name)
        }
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        open(intent)
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 12L
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                open(next)
                next = shadowOf(app).nextStartedActivity
            }
            controllers.removeAll { it.get().isFinishing.also { gone -> if (gone) println("finished: ${it.get().javaClass.name}") } }
        }
        val top = controllers.lastOrNull()?.get()
        if (top != null) {
            println("on screen after ${seconds}s: ${top.javaClass.name}")
            printTexts(top)
            System.getProperty("start.png")?.takeIf { it.isNotEmpty() }?.let { savePng(top.window.decorView, File(it)) }
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component?.className ?: return).asSubclass(Activity::class.java)
        println("opens: ${cls.name}")
        val controller = Robolectric.buildActivity(cls, intent)
        controllers += controller
        try {
            controller.setup()
        } catch (e: Throwable) {
            println("  failed to start: $e")
            controllers.remove(controller)
            return
        }
        shadowOf(Looper.getMainLooper()).idle()
        printTexts(controller.get())
    }

    private fun printTexts(activity: Activity) {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        println("  texts: $texts")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            val dialogTexts = mutableListOf<String>()
            dialog.window?.decorView?.let { collect(it, dialogTexts) }
            println("  dialog: $dialogTexts")
        }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun savePng(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: ${file.absolutePath}")
    }
}
