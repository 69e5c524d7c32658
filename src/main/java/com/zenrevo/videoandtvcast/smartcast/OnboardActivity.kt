/*
 * Hosts the first onboarding page: it applies the saved or device language, shows OnboardFragment
 * and preloads the onboarding-3 native ad. Tapping the next label or swiping left both call
 * navigateToNextScreen, which opens Onboard2Activity through a result launcher. A cancelled
 * result, such as coming back with Back, requests the onboarding-2 native ad again. The window is
 * kept immersive by setting the layout-no-limits flag in onStart and reapplying the full-screen
 * flags on every focus change.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenrevo.videoandtvcast.databinding.ActivityOnboardBinding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.OnSwipeTouchListener
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.util.Locale

class OnboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardBinding
    private val onboardFragment : OnboardFragment by lazy { OnboardFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty stored code means no language has been chosen, so the device locale's language
        // is used; otherwise the stored code is reapplied, in both cases before the layout is
        // inflated.
        if (Util.getCurrentCodeLanguage() == "") {
            Util.updateLanguageCurrent(this.baseContext, Locale.getDefault().language)
        } else {
            Util.updateLanguageCurrent(this.baseContext, Util.getCurrentCodeLanguage())
        }
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setFragment(onboardFragment)
        binding.txtNextTutorial.visibility = View.VISIBLE
        binding.txtNextTutorial.setOnClickListener { navigateToNextScreen() }

        binding.consContainer.setOnTouchListener(object : OnSwipeTouchListener(this@OnboardActivity) {
                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    navigateToNextScreen()
                }
        })

        AdsUtils.loadNativeAdsOnBoarding3(this)
    }

    /**
     * Registered in a property initializer so that it exists before the activity is started, which
     * the Activity Result API requires.
     */
    private val onBoardingActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_CANCELED -> AdsUtils.loadNativeAdsOnBoarding2(this)
        }
    }

    fun navigateToNextScreen() {
        val intentOnboard3Activity = Intent(this, Onboard2Activity::class.java)
        onBoardingActivityLauncher.launch(intentOnboard3Activity)
        // Replaces the default transition with the anim_left_in and anim_left_out animations.
        overridePendingTransition(R.anim.anim_left_in, R.anim.anim_left_out)
    }

    private fun setFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.flFragment.id, fragment)
        fragmentTransaction.commit()
    }

    override fun onStart() {
        super.onStart()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        StorageCommon.hideSystemBar(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive sticky mode hides the status and navigation bars and lets them reappear only
        // briefly after a swipe; reapplying it on each focus change restores it after dialogs or
        // after returning from other screens.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun openFullAccessActivity(trigger: String) {
        val intent = Intent(this, FullAccessActivity::class.java)
        intent.putExtra("TRIGGER", trigger)
        startActivity(intent)
    }
}
