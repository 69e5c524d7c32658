/*
 * Second onboarding step: it applies the stored language, or the device language if none is
 * stored, and shows Onboard2Fragment with the middle indicator active. A Next tap or a left swipe
 * moves forward, while a right swipe or back goes back. Onboard3Activity is launched for a result,
 * and when it returns RESULT_CANCELED because the user stepped back, the step-three native ad is
 * loaded again through AdsUtils. Going back here sets RESULT_CANCELED for the previous step. The
 * window is kept full-screen in onStart and on every focus change.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenrevo.videoandtvcast.databinding.ActivityOnboardBinding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.OnSwipeTouchListener
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.util.Locale

class Onboard2Activity : AppCompatActivity() {
	private lateinit var binding: ActivityOnboardBinding
	private val onboard2Fragment: Onboard2Fragment by lazy{
		Onboard2Fragment()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// An empty stored code means no language was chosen yet, so the device language is used.
		// This runs before the layout is inflated.
		if (Util.getCurrentCodeLanguage() == "") Util.updateLanguageCurrent(baseContext, Locale.getDefault().language)
		else Util.updateLanguageCurrent(baseContext, Util.getCurrentCodeLanguage())

		binding = ActivityOnboardBinding.inflate(layoutInflater)
		setContentView(binding.root)

		setFragment(onboard2Fragment)
		
		binding.txtNextTutorial.visibility = View.VISIBLE
		// Of the three indicators, only the second is shown active, which marks this as page two
		// of three.
		binding.circleIndicator.setBackgroundResource(R.drawable.bg_circle_indicator_hidden)
		binding.circleIndicator2.setBackgroundResource(R.drawable.bg_circle_indicator_show)
		binding.circleIndicator3.setBackgroundResource(R.drawable.bg_circle_indicator_hidden)
		binding.txtNextTutorial.setOnClickListener {
			navigateToNextScreen()
		}

		binding.consContainer.setOnTouchListener(object : OnSwipeTouchListener(this@Onboard2Activity) {
			override fun onSwipeLeft() {
				super.onSwipeLeft()
				navigateToNextScreen()
			}

			override fun onSwipeRight() {
				super.onSwipeRight()
				onBack()
			}
		})
	}

	override fun onBackPressed() {
		onBack()
	}

	fun onBack() {
		// The step that launched this one receives RESULT_CANCELED. This activity's own launcher
		// reads the same code from Onboard3Activity as the user coming back.
		setResult(Activity.RESULT_CANCELED)
		finish()
		// Right-in and right-out animate the exit in the opposite direction to the forward
		// transition.
		overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out)
	}

	fun navigateToNextScreen() {
		onBoarding2ActivityLauncher.launch(Intent(this, Onboard3Activity::class.java))
		overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out)
	}

	private fun setFragment(fragment: Fragment) {
		val fragmentManager = supportFragmentManager
		val fragmentTransaction = fragmentManager.beginTransaction()
		fragmentTransaction.replace(binding.flFragment.id, fragment)
		fragmentTransaction.commit()
	}

	/**
	 * Registered in a property initializer, so it exists before the activity starts, as the
	 * Activity Result API requires.
	 */
	private val onBoarding2ActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if(it.resultCode == Activity.RESULT_CANCELED) {
			AdsUtils.loadNativeAdsOnBoarding3(this)
		}
	}

	override fun onStart() {
		super.onStart()
		// FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations.
		window.setFlags(
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
		StorageCommon.hideSystemBar(this)
	}

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// The immersive sticky flags are reapplied on each focus change, because the system bars
		// can reappear after the window loses focus.
		val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
		window.decorView.systemUiVisibility = flags
	}

	private fun openFullAccessActivity(trigger: String) {
		Intent(this, FullAccessActivity::class.java).also {
			it.putExtra("TRIGGER", trigger)
			startActivity(it)
		}
	}
}
