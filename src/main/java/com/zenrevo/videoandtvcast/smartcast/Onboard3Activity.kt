/*
 * Shows the last onboarding page by hosting Onboard3Fragment in the shared onboarding layout and
 * marking the third indicator as active. The next button opens ScreenSearchActivity in a fresh
 * task and closes every activity of this affinity, so Back cannot return to onboarding. Back, or a
 * right swipe on the container, finishes with RESULT_CANCELED and a slide animation. The window is
 * kept fullscreen and immersive in onStart and on each focus change.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zenrevo.videoandtvcast.databinding.ActivityOnboardBinding
import com.zenrevo.videoandtvcast.smartcast.utils.OnSwipeTouchListener
import com.zenrevo.videoandtvcast.smartcast.utils.Util

import java.util.Locale

class Onboard3Activity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardBinding
    private val onboard3Fragment: Onboard3Fragment by lazy { Onboard3Fragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * set current language active of device
         */
        if (Util.getCurrentCodeLanguage() == "") {
            // An empty stored code means no language has been chosen, so the device default is
            // applied; either way this runs before the layout is inflated.
            Util.updateLanguageCurrent(baseContext, Locale.getDefault().language)
        } else Util.updateLanguageCurrent(baseContext, Util.getCurrentCodeLanguage())

        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFragment(onboard3Fragment)

        // The layout is shared with the other onboarding pages, so the button text and indicator
        // states are set here: the third dot is shown and the first two are hidden.
        binding.txtNextTutorial.text = getString(R.string.get_started)
        binding.circleIndicator.setBackgroundResource(R.drawable.bg_circle_indicator_hidden)
        binding.circleIndicator2.setBackgroundResource(R.drawable.bg_circle_indicator_hidden)
        binding.circleIndicator3.setBackgroundResource(R.drawable.bg_circle_indicator_show)

        binding.txtNextTutorial.setOnClickListener {
            val intent = Intent(this, ScreenSearchActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes the search screen the root of a new task, and
            // finishAffinity then closes this activity and those below it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finishAffinity()
        }
        binding.consContainer.setOnTouchListener(object :
            OnSwipeTouchListener(this@Onboard3Activity) {

            // A right swipe behaves like Back and returns to the previous page.
            override fun onSwipeRight() {
                super.onSwipeRight()
                onBack()
            }
        })
    }

    override fun onBackPressed() {
        onBack()
    }

    internal fun onBack() {
        // The canceled result tells a caller that started this page for a result that the user
        // went back; calling overridePendingTransition after finish applies the right-slide
        // animation to the exit.
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out)
    }

    private fun setFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace removes any fragment already in the container before adding this one.
        fragmentTransaction.replace(binding.flFragment.id, fragment)
        fragmentTransaction.commit()
    }

    override fun onStart() {
        super.onStart()
        // Lets content draw under the system bars so the page can use the full screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        StorageCommon.hideSystemBar(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView: View = window.getDecorView()
        // Reapplied on every focus change, for example after a dialog or notification shade
        // closes, so the system bars stay hidden.
        val uiOptions: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Open Fullaccess Activity
     */
    private fun openFullAccessActivity(trigger: String) {
        val intent = Intent(this, FullAccessActivity::class.java)
        intent.putExtra("TRIGGER", trigger)
        startActivity(intent)
    }
}
