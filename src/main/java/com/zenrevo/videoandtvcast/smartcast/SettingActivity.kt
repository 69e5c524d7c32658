/*
 * Builds the settings screen from a view binding and wires each row to its action: back, language,
 * share, privacy policy, app rating and subscription management. The cancel-subscription row's
 * visibility is set once from the purchase state at start. It is set again whenever the
 * full-access LiveData reports true.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ads.control.billing.AppPurchase
import com.zenrevo.videoandtvcast.databinding.ActivitySettingBinding
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateClickListener

class SettingActivity : BaseActivity() {
    private val TAG = "SettingActivity"
    internal lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initClickListener()
    }
    private fun initClickListener() {
        binding.ivBack.setOnClickListener { view: View? -> onBackPressed() }
        val isPurChased = AppPurchase.getInstance().isPurchased
        var check = false;
        // check becomes true when the purchase helper holds at least one in-app owner id. In that
        // case the cancel row stays hidden whatever the subscription state, so one owned in-app
        // item plus an active subscription still gives GONE.
        if (AppPurchase.getInstance().ownerIdInApp.size > 0){
            check = true
        }
        if (check){
            binding.llCancelSubs.visibility = View.GONE
        }else{
            binding.llCancelSubs.visibility = if (isPurChased) View.VISIBLE else View.GONE
        }

        // Observed with this activity as lifecycle owner. A false value changes nothing. A true
        // value re-reads isPurchased at that moment instead of using the snapshot taken above.
        FullAccessActivity.isFullAccessed().observe(this, object : Observer<Boolean?> {
            override fun onChanged(isFullAccessed: Boolean?) {
                if (isFullAccessed!!) {
                    if (check){
                        binding.llCancelSubs.visibility = View.GONE
                    }else{
                        binding.llCancelSubs.visibility = if (AppPurchase.getInstance().isPurchased) View.VISIBLE else View.GONE
                    }
                }
            }
        })

        binding.llCancelSubs.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Opens the Play Store subscription management page through a generic view intent
            // instead of an in-app screen.
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
        }

        binding.llLanguage.setOnClickListener {
            openLanguageActivity()

        }

        binding.llShare.setOnClickListener {
            // When Util reports resume ads as enabled, AppOpenUtils is told to disable them for
            // this click before the share action leaves the screen.
            if (Util.isShowAdResume) {
                AppOpenUtils.disableAdResumeByClickAction()
            }
            Util.shareApp(this)
        }

        binding.btnRateApp.setOnClickListener {
            showRateApp()
        }

        binding.llPolicy.setOnClickListener {
            if (Util.isShowAdResume) {
                AppOpenUtils.disableAdResumeByClickAction()
            }
            Util.showPolicy(this)

        }
    }




    private fun showRateApp() {
        Util.showRateApp(this, object : RateClickListener {
            override fun onRating(rateNumber: Float) {
                // Only ratings of 4 or more go on to the review flow. For example, 3.5 does
                // nothing, the same as cancelling.
                if (rateNumber >= 4f) {
                    Util.reviewApp(this@SettingActivity, false)
                }
            }

            override fun onCancel() {}
        })
    }

    private fun openLanguageActivity() {
        startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
        // Settings finishes after starting the language screen, so going back from there does not
        // return here.
        finish()
    }
}
