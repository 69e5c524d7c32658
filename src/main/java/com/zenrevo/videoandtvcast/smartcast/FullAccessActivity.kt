/*
 * Shows a paywall that offers monthly, yearly and lifetime products through AppPurchase. It fills
 * in real prices and struck-through "old" prices, each double the real one. The activity registers
 * itself as the purchase listener, and each button tap stores a product id in typeSubscription
 * before starting a subscribe or purchase call. onProductPurchased then reads that id and the
 * TRIGGER extra to log analytics, sets the shared isFullAccessed LiveData to true and finishes.
 * The companion's handleSub opens this screen only when the lifetime price is known, and otherwise
 * shows a failure dialog. App-open resume ads are turned off while the screen is up.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.getCurrencySub
import com.zenrevo.videoandtvcast.databinding.ActivityFullAccessV1Binding
import com.zenrevo.videoandtvcast.smartcast.subs_dialog.SubDialog
import com.zenrevo.videoandtvcast.smartcast.subs_dialog.failuredialog.FailureSubDialog
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.text.DecimalFormat

class FullAccessActivity : BaseActivity(), PurchaseListener {
    private lateinit var binding: ActivityFullAccessV1Binding
    /**
     * Comes from the TRIGGER extra that openFullAccessActivity puts in, and decides the navigation
     * and analytics in onBackPressed and onProductPurchased.
     */
    private lateinit var trigger: String
    /**
     * Holds the product id of the last tapped offer. onProductPurchased compares it against the
     * yearly and monthly ids to choose a success event.
     */
    lateinit var typeSubscription: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppOpenUtils.disableAppResume()
        binding = ActivityFullAccessV1Binding.inflate(layoutInflater)
        FirebaseAnalyticUtils.logTrackingShowSub()
        setContentView(binding.getRoot())
        // Registering here routes billing results to onProductPurchased, displayErrorMessage and
        // onUserCancelBilling on this instance.
        AppPurchase.getInstance().setPurchaseListener(this)
        if (intent != null) {
            // A missing extra makes getStringExtra return null, which toString() turns into the
            // text "null", so no trigger comparison below matches.
            trigger = intent.getStringExtra("TRIGGER").toString()
        }
        // When a purchase already exists, the three offer rows get no click listeners and taps on
        // them do nothing.
        if (!AppPurchase.getInstance().isPurchased) {
            binding.llMonthly.setOnClickListener {
                typeSubscription = "mirroring.monthly.iap"
                FirebaseAnalyticUtils.logTrackingUserBuySubMonth()
                AppPurchase.getInstance().subscribe(this, typeSubscription)
            }
            binding.llYear.setOnClickListener {
                typeSubscription = "mirroring.yearly.iap.free.3days"
                FirebaseAnalyticUtils.logTrackingUserBuySubYear()
                AppPurchase.getInstance().subscribe(this, typeSubscription)
            }
            binding.llLifetime.setOnClickListener {
                typeSubscription = "screen.mirroring.vip.lifetime.new"
                FirebaseAnalyticUtils.logTrackingUserTrial3Days()
                // The lifetime product goes through purchase rather than subscribe, and is the
                // only offer that does.
                AppPurchase.getInstance().purchase(this, typeSubscription)
            }
        }


        binding.icClose.setOnClickListener {

            // The lifetime price doubles as a check that billing details have loaded; the same
            // check appears in handleSub.
            val priceLifeTime =
                AppPurchase.getInstance().getPrice("screen.mirroring.vip.lifetime.new")
            if (priceLifeTime.isEmpty()) {
                openPopupSubFailure(supportFragmentManager)
                return@setOnClickListener
            }

            AppOpenUtils.disableAppResume()
            // The first callback starts the yearly subscription from the dialog; the second leaves
            // the screen through the same back path as the system back button.
            SubDialog({
                typeSubscription = "mirroring.yearly.iap.free.3days"
                AppPurchase.getInstance().subscribe(this, typeSubscription)
            }, {
                onBackPressed()
            }).show(supportFragmentManager, null)
        }
        binding.tvTerms.setOnClickListener {
            Util.showTerms(this)
        }

        binding.tvPrivacy.setOnClickListener {
            Util.showPolicy(this)
        }

        setPriceSubscription()
    }

    private fun setPriceSubscription() {
        // The pattern groups thousands and keeps no decimal digits. For example, 24,990,000,000
        // micros doubled and divided by 1,000,000 gives 49,980, shown as "49,980".
        var decimalFormat = DecimalFormat("#,###")

        // Struck-through "old" price: twice the real price, converted from micros
        val priceYear = AppPurchase.getInstance().getPriceSub("mirroring.yearly.iap.free.3days")
        // Unlike the monthly and lifetime old prices, this text gets no currency prefix. Its
        // visibility is also left as set in the layout when the price exists.
        val priceYearOld =
            decimalFormat.format(
                AppPurchase.getInstance().getPriceWithoutCurrency(
                    "mirroring.yearly.iap.free.3days",
                    -1
                ) * 2 / 1000000
            )

        // An empty price string hides both the price and its struck-through companion.
        if (priceYear.isEmpty()) {
            binding.tvPriceYear.visibility = View.GONE
            binding.tvPriceYearOld.visibility = View.GONE
        } else {
            binding.tvPriceYear.visibility = View.VISIBLE
            binding.tvPriceYear.text = java.lang.String.format("%s", priceYear)

            val spannableString = SpannableString(priceYearOld)
            // The span covers the whole string, from 0 to its length, with no flags.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                0
            )
            binding.tvPriceYearOld.text = spannableString

        }

        val priceMonth = AppPurchase.getInstance().getPriceSub("mirroring.monthly.iap")

        val priceMonthOld = decimalFormat.format(
            AppPurchase.getInstance().getPriceWithoutCurrency(
                "mirroring.monthly.iap",
                -1
            ) * 2 / 1000000
        )

        if (priceMonth.isEmpty()) {
            binding.tvPriceMonthly.visibility = View.GONE
            binding.tvPriceMonthlyOld.visibility = View.GONE
        } else {

            // The currency taken from the formatted real price is put in front of the doubled
            // number. For example, a currency of "$" and an old value of "20" give "$20".
            val currency = getCurrencySub(priceMonth)
            val spannableString = SpannableString(
                java.lang.String.format("%s%s", currency, priceMonthOld)
            )
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                0
            )
            binding.tvPriceMonthlyOld.text = spannableString
            binding.tvPriceMonthly.visibility = View.VISIBLE
            binding.tvPriceMonthlyOld.visibility = View.VISIBLE
            binding.tvPriceMonthly.text =
                java.lang.String.format("%s", priceMonth)
        }

        // The lifetime price is read with getPrice, as in the close handler and handleSub, while
        // the two subscriptions use getPriceSub.
        val priceLifeTime =
            AppPurchase.getInstance().getPrice("screen.mirroring.vip.lifetime.new")
        val priceLifeTimeOld = decimalFormat.format(
            AppPurchase.getInstance().getPriceWithoutCurrency(
                "screen.mirroring.vip.lifetime.new",
                1
            ) * 2 / 1000000
        )

        if (priceLifeTime.isEmpty()) {
            binding.tvPriceLifeTime.visibility = View.GONE
            binding.tvPriceLifeTimeOld.visibility = View.GONE
        } else {

            val currency = getCurrencySub(priceLifeTime)
            val spannableString = SpannableString(
                java.lang.String.format("%s%s", currency, priceLifeTimeOld)
            )
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                0
            )

            binding.tvPriceLifeTimeOld.text = spannableString
            binding.tvPriceLifeTime.visibility = View.VISIBLE
            binding.tvPriceLifeTimeOld.visibility = View.VISIBLE
            binding.tvPriceLifeTime.text =
                java.lang.String.format("%s", priceLifeTime)
        }
    }

    override fun onBackPressed() {
        // Tells a caller that started this screen for a result that nothing was bought.
        setResult(Activity.RESULT_CANCELED)
        // Opened from the splash, which has finished: go on to the home screen.
        if (trigger == "FROM_SPLASH") startActivity(Util.getIntentToMainActivity(this))
        super.onBackPressed()
    }

    override fun onProductPurchased(productId: String?, transactionDetails: String?) {
        // Repeats the splash hand-off from onBackPressed, since finish() below would otherwise
        // leave no screen behind.
        if (trigger == "FROM_SPLASH") startActivity(Util.getIntentToMainActivity(this))
        if (trigger == "from_button_tv_subscription") {
            FirebaseAnalyticUtils.logTrackingUserBuySubTVSuccess()
        }
        if (trigger == "from_button_home_subscription") {
            FirebaseAnalyticUtils.logTrackingUserBuySubHomeSuccess()
        }
        if (trigger == "from_button_tutorial_subscription") {
            FirebaseAnalyticUtils.logTrackingUserBuySubTutorialSuccess()
        }
        if (trigger == "FROM_MEDIA" || trigger == "FROM_CAST_VIDEO_AUDIO_ACTIVITY" || trigger == "FROM_CAST_PHOTO_ACTIVITY" || trigger == "FROM_CAST_TO_TV" || trigger == "FROM_SPLASH" || trigger == "FROM_SETTINGS") {

        }

        // Only the yearly and monthly products log a product-specific success event; a lifetime
        // purchase logs none here.
        if (typeSubscription == "mirroring.yearly.iap.free.3days") {
            FirebaseAnalyticUtils.logTrackingUserBuySubYearSuccess()
        }
        if (typeSubscription == "mirroring.monthly.iap") {
            FirebaseAnalyticUtils.logTrackingUserBuySubMonthSuccess()
        }
        // Observers of this process-wide LiveData see the purchase after the activity has
        // finished.
        isFullAccessed.value = true

        finish()
    }

    override fun displayErrorMessage(errorMessage: String?) {

    }

    override fun onUserCancelBilling() {

    }

    override fun onDestroy() {
        // Undoes the disableAppResume calls made in onCreate and before the SubDialog, but only
        // when Util allows resume ads.
        if (Util.isShowAdResume()) {
            AppOpenUtils.enableAppResume()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * A property named with an "is" prefix gets a JVM getter called isFullAccessed, which
         * would clash with the function below. Renaming the getter keeps both.
         */
        @get:JvmName("isFullAccessedLiveData")
        var isFullAccessed = MutableLiveData(false)
        fun isFullAccessed() = isFullAccessed
        /**
         * Entry point for other screens: an empty lifetime price shows FailureSubDialog on the
         * given manager instead of opening the paywall.
         */
        fun handleSub(activity: Activity, fragmentManager: FragmentManager, trigger: String) {
            val priceLifeTime =
                AppPurchase.getInstance().getPrice("screen.mirroring.vip.lifetime.new")
            if (priceLifeTime.isEmpty()) {
                openPopupSubFailure(fragmentManager)
            } else {
                openFullAccessActivity(activity, trigger)
            }
        }

        private fun openPopupSubFailure(fragmentManager: FragmentManager) {
            val subFailureDialog = FailureSubDialog()
            subFailureDialog.show(fragmentManager, null)
        }

        private fun openFullAccessActivity(activity: Activity, trigger: String) {
            val intent = Intent(activity, FullAccessActivity::class.java)
            // The key must match the one read in onCreate, or trigger becomes the text "null".
            intent.putExtra("TRIGGER", trigger)
            activity.startActivity(intent)
        }
    }
}
