/*
 * Tests the help and feedback paths offered by the TV picker dialog on MainNewActivity, and the
 * remove, open-from and language dialogs, hosted on a HelpActivity. pickerOnHome builds home, taps
 * the media-cast icon in the toolbar and takes the latest dialog as the picker. The feedback test
 * follows the chosen topic and text into the mail intent and back to the picker. The language
 * dialog changes the default locale and a stored preference, which is why reset puts the locale
 * back and clears the discovery setting after each test.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.discovery.DiscoveryManager
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.tapCentre
import com.zenrevo.videoandtvcast.smartcast.withText
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogOpenFrom
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogRemoveMain
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogSelectLanguage
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The picker's help and feedback ways, and the small dialogs of the telrivik screens. */
@RunWith(RobolectricTestRunner::class)
class HelpAndFeedbackTest {

    /**
     * Runs after every test: it clears the discovery setting that discoverTvs may have set and
     * restores the US locale the language dialog changed.
     */
    @After
    fun reset() {
        System.clearProperty(DiscoveryManager.SETTING)
        Locale.setDefault(Locale.US)
    }

    /**
     * Runs every task currently due on the main looper, for example the dialog switches posted by
     * clicks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pickerOnHome(): Pair<MainNewActivity, DialogTelriVik> {
        val home = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        home.mDataBinding.toolbarMain.imgMediaCast.performClick()
        idle()
        // The cast throws if the dialog the icon opened is not the picker.
        return home to ShadowDialog.getLatestDialog() as DialogTelriVik
    }

    @Test
    fun helpOpensFromThePickerAndClosesWithItsBackArrow() {
        val (home, picker) = pickerOnHome()
        // Tapping the picker's content text starts HelpActivity, which is read from the shadow's
        // started intents.
        picker.binding.txtContentDialog.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, started.component?.className)

        // The help screen is built from the intent the picker started, so it gets the same extras.
        val help = Robolectric.buildActivity(HelpActivity::class.java, started).setup().get()
        assertEquals("Help", help.mDataBinding.header.tvToolbar.text.toString())
        help.mDataBinding.header.imgBack.performClick()
        assertTrue(help.isFinishing)
    }

    @Test
    fun feedbackFromThePickerGoesToAnEmailChooserAndNotNowReturnsToThePicker() {
        val (home, picker) = pickerOnHome()
        // The feedback entry is found by its visible text in the picker's window and tapped at its
        // centre.
        tapCentre(picker.window!!.decorView.withText("Send feedback"))
        val feedback = ShadowDialog.getLatestDialog() as DialogFeedback
        assertTrue(feedback.isShowing)
        // Opening feedback hides the picker, and Not now below brings it back.
        assertFalse(picker.isShowing)

        val spinner = feedback.findViewById<Spinner>(R.id.spinner_feedback)
        spinner.setSelection(3)
        // The listener is called directly, so position 3 reaches the dialog without waiting for
        // the spinner to report the selection itself.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 3, 3)
        // The surrounding spaces check trimming: the mail body is the chosen spinner entry, then
        // ": ", then the trimmed text.
        feedback.findViewById<EditText>(R.id.edt_help_info).setText("  No picture ")
        feedback.findViewById<View>(R.id.tv_submit).performClick()

        // Submit wraps an ACTION_SEND mail in a chooser, so the mail is read from the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra(String) overload is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Roku: No picture", mail.getStringExtra(Intent.EXTRA_TEXT))

        feedback.findViewById<View>(R.id.tv_not_now).performClick()
        // Idling lets the picker come back after Not now dismisses the feedback dialog.
        idle()
        assertFalse(feedback.isShowing)
        assertTrue(picker.isShowing)
    }

    @Test
    fun removeOpenFromAndLanguageDialogsDoWhatTheyShow() {
        // The activity only serves as the host for the three dialogs below.
        val host = Robolectric.buildActivity(HelpActivity::class.java).setup().get()

        var removed = false
        // Tapping tv_remove must run the callback passed in.
        val remove = DialogRemoveMain(host, "Delete this file?", true) { removed = true }
        remove.show()
        assertEquals("Delete this file?", remove.findViewById<TextView>(R.id.tv_title_remove).text.toString())
        remove.findViewById<View>(R.id.tv_remove).performClick()
        assertTrue(removed)

        var back = false
        val openFrom = DialogOpenFrom(host, "/Movies", true) { back = true }
        openFrom.show()
        assertEquals("/Movies", openFrom.findViewById<TextView>(R.id.tv_directory).text.toString())
        // The back arrow in the folder dialog runs its callback.
        openFrom.findViewById<View>(R.id.iv_back_folder).performClick()
        assertTrue(back)

        var chosen = ""
        val language = DialogSelectLanguage(host, true, { chosen = it }, {})
        language.show()
        val list = language.findViewById<RecyclerView>(R.id.rcl_language_select)
        // Measuring at exactly 1000 wide and at most 4000 tall lets every row be laid out as a
        // child, so all six languages can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("English", "Portuguese", "Korean", "Japanese", "Spanish", "Hindi"), rows.map { it.findViewById<TextView>(R.id.langName).text.toString() })
        // Row 1 is Portuguese; OK then passes the name to the callback, sets the default locale to
        // "pt" and stores "pt" under KEY_LANGUAGE.
        rows[1].performClick()
        language.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("Portuguese", chosen)
        assertEquals("pt", Locale.getDefault().language)
        assertEquals("pt", host.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))

        // Cancel in a dialog opened now restores the language stored when it opened.
        val again = DialogSelectLanguage(host, true, {}, {})
        again.show()
        // "ko" is written after the dialog opened, so Cancel must restore the "pt" read when it
        // opened, both in the preference and in the locale.
        host.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "ko").commit()
        again.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals("pt", host.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        assertEquals("pt", Locale.getDefault().language)
    }
}
