/*
 * Runs the app's home screen. On create it schedules a usage reminder, may lay a subscription
 * spotlight over the screen, wires the buttons and observes shared LiveData for the native ad and
 * for full-access state. A Select TV tap may first show a cached interstitial, then sets a shared
 * casted flag on the App instance, turns Wi-Fi on and opens the system cast screen. When the user
 * returns, onResume reads and clears that flag to decide whether to offer a subscription sheet or
 * a rating dialog. Back presses go through rating or exit dialogs driven by stored counters, and
 * the update manager is told when this screen is in front.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.apero.inappupdate.AppUpdateManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.zenrevo.videoandtvcast.databinding.ActivityMainBinding
import com.zenrevo.videoandtvcast.smartcast.reminder.MyWorker
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.DeviceDetectUtil
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateClickListener

import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity() {
    private var mContext: Context? = null
    private var activity: Activity? = null
    private lateinit var app_preferences: SharedPreferences
    /**
     * Intent action string used only as the last fallback in wifiDisplay, after the cast settings
     * and launch-intent attempts have failed.
     */
    private val ACTION_WIFI_DISPLAY_SETTINGS = "android.settings.WIFI_DISPLAY_SETTINGS"
    var wifi: WifiManager? = null
    var device: DeviceSpecs? = null
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 1
    lateinit var result: Drawer
    private var isSelectTv = false
    lateinit var binding: ActivityMainBinding

    /**
     * Debounce window in milliseconds; the tutorial and Select TV buttons share it through
     * mLastClickTime.
     */
    private val CLICK_TIME_INTERVAL: Long = 500

    /**
     * Starts at construction time, so a tap within 500 ms of the activity being created is also
     * ignored; for example, construction at t and a tap at t+300 ms returns early.
     */
    private var mLastClickTime = System.currentTimeMillis()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        // Runs on every create; setAlarm cancels any pending reminder first, so the reminder fires
        // 24 hours after the latest launch rather than piling up.
        setAlarm()
        // The spotlight overlay appears only for non-purchasers while the shared flag is set, and
        // the flag is cleared right after, so a later onCreate sees false and skips it.
        if (!AppPurchase.getInstance().isPurchased(this@MainActivity) && Util.shouldShowOnBoarding) {
            initTutorialSub()
        }
        Util.shouldShowOnBoarding = false
        initView()
        // Assigned after initView, which is fine because it is first read by enablingWiFiDisplay,
        // and that runs only from a click.
        wifi = getSystemService(WIFI_SERVICE) as WifiManager
        AppUpdateManager.getInstance().startSessionFromOtherApp = false
        // Defers the in-app update check until the splash ad reports closed; the callback switches
        // off the app-resume ad.
        App.Companion.getInstance()?.isAdCloseSplash?.observe(this, { isClosed ->
            if (isClosed) {
                AppUpdateManager.getInstance()
                    .checkUpdateApp(this@MainActivity) {
                        AppOpenUtils.disableAppResume()
                    }
            }
        })
    }

    var exitNative: ApNativeAd? = null
    private fun initView() {
        mContext = this
        activity = this
        // Settings is shown and the navigation icon hidden.
        binding!!.imgSetting.setVisibility(View.VISIBLE)
        binding!!.imgNavigation.setVisibility(View.GONE)

        binding!!.imgSetting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openSettingActivity()
            }
        })
        binding!!.imgTutorial.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                val time = System.currentTimeMillis()
                // Ignores a tap that comes less than 500 ms after the previous accepted tap.
                if (time - mLastClickTime < CLICK_TIME_INTERVAL) {
                    return
                }
                mLastClickTime = time
                startActivity(Intent(this@MainActivity, TutorialActivity::class.java))
            }
        })
        // Asks for storage and camera permission at startup on API levels above 21 if either is
        // missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!checkPermission()) {
                requestPermission()
            }
        }
        app_preferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        device = DeviceSpecs()
        binding!!.imgSelectTv.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                val time = System.currentTimeMillis()
                if (time - mLastClickTime < CLICK_TIME_INTERVAL) {
                    return
                } else {
                    mLastClickTime = time
                }
                FirebaseAnalyticUtils.logEventTracking("Home_SM_tap")
                // Shows the interstitial only when one is cached in shared storage and the remote
                // flag allows it; otherwise goes straight to the cast flow.
                if (App.Companion.getInstance()!!
                        .getStorageCommon()?.getInterstitialAd() != null && Util.isShowAdsInterstitialMain
                ) {
                    // Switched off for this show and switched back on in onNextAction, after the
                    // cast screen has been started.
                    Admob.getInstance().setOpenActivityAfterShowInterAds(false)
                    AperoAd.getInstance().forceShowInterstitial(
                        this@MainActivity,
                        App.Companion.getInstance()!!.getStorageCommon()?.getInterstitialAd(),
                        object : AperoAdCallback() {
                            public override fun onNextAction() {
                                super.onNextAction()
                                // Set before the cast screen opens, so onResume on return knows
                                // the user came back from the cast flow.
                                App.Companion.getInstance()!!.setIsCasted(true)
                                enablingWiFiDisplay()
                                Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                            }

                            public override fun onInterstitialShow() {
                                super.onInterstitialShow()
                                // Tells the update manager an ad is on screen.
                                AppUpdateManager.getInstance().setShowingAd(true)
                            }
                        },
                        true
                    )
                } else {
                    App.Companion.getInstance()!!.setIsCasted(true)
                    enablingWiFiDisplay()
                }
            }
        })
        binding!!.imgSubscription.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                FullAccessActivity.Companion.handleSub(
                    this@MainActivity,
                    getSupportFragmentManager(),
                    "from_button_subscription"
                )
            }
        })
        val layoutContainer = findViewById<FrameLayout>(R.id.fr_ads)
        val shimmerView = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        // For purchasers the ad area and subscription button are hidden with INVISIBLE, which
        // keeps their space in the layout. For others a null ad collapses the area with GONE.
        App.Companion.getInstance()?.getStorageCommon()?.nativeMain
            ?.observe(this) { nativeAd ->
                if (!AppPurchase.getInstance().isPurchased(this@MainActivity)) {
                    if (nativeAd != null) {
                        AperoAd.getInstance().populateNativeAdView(
                            this@MainActivity,
                            nativeAd,
                            layoutContainer,
                            shimmerView
                        )
                    } else {
                        shimmerView.stopShimmer()
                        shimmerView.setVisibility(View.GONE)
                        layoutContainer.setVisibility(View.GONE)
                    }
                } else {
                    shimmerView.stopShimmer()
                    shimmerView.setVisibility(View.INVISIBLE)
                    layoutContainer.setVisibility(View.INVISIBLE)
                    binding!!.imgSubscription.setVisibility(View.GONE)
                }
            }
        // Hides the ad and the subscription button as soon as full access turns true, without
        // waiting for nativeMain to emit again.
        FullAccessActivity.Companion.isFullAccessed().observe(this, {
            if (it) {
                shimmerView.stopShimmer()
                shimmerView.setVisibility(View.INVISIBLE)
                layoutContainer.setVisibility(View.INVISIBLE)
                binding!!.imgSubscription.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Adds the spotlight layout on top of the activity content; tapping its container removes it
     * again.
     */
    private fun initTutorialSub() {
        val layoutDelete =
            findViewById<FrameLayout>(android.R.id.content)
        val rootView = View.inflate(this, R.layout.layout_spotlight_subcription, null)
        rootView.findViewById<View>(R.id.rlContainer)
            .setOnClickListener { layoutDelete.removeView(rootView) }
        layoutDelete.addView(rootView)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which sets the same flag to true, so the update manager knows
        // whether this screen is in front.
        AppUpdateManager.getInstance().setShowingTriggerActivity(false)
    }

    override fun onStart() {
        super.onStart()
        // Reloads the interstitial on each start if it was used or never loaded. If returning from
        // the cast flow with resume ads on, it suppresses the resume ad triggered by that click.
        loadInterCastTv()
        if (App.Companion.getInstance()!!.getIsCasted() && Util.isShowAdResume()) {
            AppOpenUtils.disableAdResumeByClickAction()
        }
    }

    private fun loadInterCastTv() {
        // Loads only when storage reports no loaded ad and the user has not purchased. If the
        // instance or storage is null, the comparison with false fails and nothing is loaded.
        if (App.Companion.getInstance()?.getStorageCommon()?.interViewIsLoaded() == false && !AppPurchase.getInstance()
                .isPurchased()
        ) {
            AperoAd.getInstance().getInterstitialAds(
                this, AdsUtils.getAdIdInterstitialByMediationProvider(
                    "ca-app-pub-0000000000000000/0000000000"
                ),
                object : AperoAdCallback() {

                    public override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                        super.onInterstitialLoad(interstitialAd)
                        // The loaded ad is kept in shared storage, where the Select TV click
                        // handler picks it up.
                        App.Companion.getInstance()!!.getStorageCommon()?.setInterstitialAd(
                            interstitialAd
                        )
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AppUpdateManager.getInstance().setShowingTriggerActivity(true)
        AppUpdateManager.getInstance().checkNewAppVersionState(this@MainActivity)
        val countOpenApp = Util.getCountOpenApp()
        // The splash extra is used up once: it is set to false here, so later resumes take the
        // else branch.
        if (getIntent() != null && getIntent().getBooleanExtra("FROM_SPLASH", false)) {
            getIntent().putExtra("FROM_SPLASH", false)
        } else {
            // The casted flag is cleared straight away, so the prompts below run at most once per
            // cast.
            if (App.Companion.getInstance()!!.getIsCasted()) {
                App.Companion.getInstance()!!.setIsCasted(false)
                val isShowSubCastDone = Util.isShowSubCastDone()
                // The subscription sheet is offered only on the first app open (count 1), for
                // non-purchasers, when both the local and stored flags allow it. The local flag is
                // then turned off.
                if (!AppPurchase.getInstance().isPurchased(this@MainActivity) && countOpenApp == 1 && isShowSubCastDone && SharePreferencesManager.getInstance()
                        .getValueBool("show_iap_cast_done")
                ) {
                    FullAccessActivity.Companion.handleSub(
                        this@MainActivity,
                        supportFragmentManager,
                        "from_cast_done"
                    )
                    Util.setShowSubCastDone(false)
                }
                val rateCastDone = Util.isShowRateCastDone()
                // Rating after a cast is offered only on open counts 2, 3, 5, 7, 9 or 11, and only
                // if not already rated; for example, count 4 shows nothing. Clearing the flag
                // stops a repeat.
                if ((countOpenApp == 2 || countOpenApp == 3 || countOpenApp == 5 || countOpenApp == 7 || countOpenApp == 9 || countOpenApp == 11) && !Util.isRatingSuccess() && rateCastDone) {
                    dialogRatingCastDone()
                    Util.setShowRateCastDone(false)
                }
            }
        }
    }

    /**
     * Finishes this activity after starting the language screen, so back does not return here.
     */
    private fun openLanguageActivity() {
        startActivity(Intent(this@MainActivity, LanguageActivity::class.java))
        finish()
    }

    private fun openSettingActivity() {
        startActivity(Intent(this@MainActivity, SettingActivity::class.java))
    }

    /**
     * Opens a mail chooser with a fixed recipient and subject. If no activity can handle it, a
     * short toast is shown (duration 0 is LENGTH_SHORT).
     */
    private fun sendFeedback() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>("support@app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Screen Mirroring")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(this@MainActivity, "There are no email clients installed.", 0).show()
        }
    }

    private fun addSliding(viewCustom: View?) {
        // The drawer width is three quarters of the system display width, converted to dp. For
        // example, 1080 px gives 810 px, and at 420 dpi that is 810 / 2.625 ≈ 308 dp.
        val width = Resources.getSystem().getDisplayMetrics().widthPixels * 3 / 4.0f
        val drawer = DrawerBuilder()
            .withActivity(this)
            .withCustomView(viewCustom!!)
            .withDrawerWidthDp(convertPixelsToDp(width).toInt())
            .withSliderBackgroundColorRes(R.color.colorPrimary)
            .build()
        // Keeps the built drawer in the lateinit field; reading result before this runs throws.
        result = drawer
    }

    private fun convertPixelsToDp(px: Float): Float {
        val metrics = getResources().getDisplayMetrics()
        // dp = px divided by the density scale (densityDpi / 160); at 160 dpi the value is
        // unchanged.
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * If Wi-Fi is off it is switched on first; the cast screen is opened either way, without
     * checking whether enabling worked.
     */
    fun enablingWiFiDisplay() {
        if (wifi!!.isWifiEnabled()) {
            wifiDisplay()
            return
        }
        wifi!!.setWifiEnabled(true)
        wifiDisplay()
    }

    /**
     * Tries the wireless settings screen on devices that DeviceDetectUtil.isMiUi() matches, and
     * the standard cast settings otherwise. Only ActivityNotFoundException starts the fallbacks: a
     * package launch intent, then the Wi-Fi display action, then a "Device not supported" toast.
     * Any exception in a fallback moves on to the next one.
     */
    private fun wifiDisplay() {
        try {
            if (DeviceDetectUtil.isMiUi()) {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_CAST_SETTINGS)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                startActivity(
                    packageManager.getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                )
            } catch (e1: Exception) {
                try {
                    startActivity(Intent(ACTION_WIFI_DISPLAY_SETTINGS))
                } catch (e2: Exception) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Builds a borderless dialog whose layout depends on the new-UI flag. It is sized to 90% of
     * the screen width after its content is set.
     */
    private fun dialogExitApp() {
        val billing = AppPurchase.getInstance().isPurchased()
        val dialog = Dialog(this@MainActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Util.isShowAdsNewUI()) {
            dialog.setContentView(R.layout.dialog_exit_app_new_ui)
        } else {
            dialog.setContentView(R.layout.dialog_exit_app)
        }
        val mBtnNo = dialog.findViewById<TextView>(R.id.btnNo)
        val mBtnYes = dialog.findViewById<TextView>(R.id.btnYes)
        mBtnNo.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
        // Yes counts the back press, then calls the superclass handler directly, skipping this
        // class's override so no dialog is shown again.
        mBtnYes.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View?) {
                Util.setCoutBackPress(Util.getCoutBackPress() + 1)
                dialog.dismiss()
                super@MainActivity.onBackPressed()
            }
        })
        val width = (getResources().getDisplayMetrics().widthPixels * 0.9).toInt()
        dialog.getWindow()!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * A user who has already rated always gets the exit dialog; everyone else goes through the
     * rating logic.
     */
    public override fun onBackPressed() {
        if (Util.isRatingSuccess()) {
            dialogExitApp()
        } else {
            dialogRating()
        }
    }

    /**
     * Shown after a cast; a rating of 4 or more opens the review flow with false, and lower
     * ratings or cancel do nothing.
     */
    private fun dialogRatingCastDone() {
        Util.showRateApp(this, object : RateClickListener {
            override fun onCancel() {}
            override fun onRating(point: Float) {
                if (point >= 4.0f) {
                    Util.reviewApp(this@MainActivity, false)
                }
            }
        })
    }

    /**
     * While the first-use flag is set, back-press counts 1, 2, 3, 4, 6, 8 and 10 show the rating
     * prompt and bump the counter. Other counts, such as 5, fall to the exit dialog, which bumps
     * the counter only on Yes. A low rating or cancel finishes the activity.
     */
    private fun dialogRating() {
        val mCoutBackPress = Util.getCoutBackPress()
        if (Util.istFirstUseTV()) {
            // Only some back presses ask for a rating; the others show the exit dialog
            if (mCoutBackPress == 1 || mCoutBackPress == 2 || mCoutBackPress == 3 || mCoutBackPress == 4 || mCoutBackPress == 6 || mCoutBackPress == 8 || mCoutBackPress == 10) {
                Util.setCoutBackPress(mCoutBackPress + 1)
                Util.showRateApp(this, object : RateClickListener {
                    override fun onRating(point: Float) {
                        if (point < 4.0f) {
                            finish()
                        } else {
                            Util.reviewApp(this@MainActivity, true)
                        }
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            } else {
                dialogExitApp()
            }
        } else {
            dialogExitApp()
        }
    }

    /**
     * Returns true only when both storage and camera permission are granted.
     */
    private fun checkPermission(): Boolean {
        val storageResult = ContextCompat.checkSelfPermission(mContext!!, WRITE_EXTERNAL_STORAGE)
        val cameraResult = ContextCompat.checkSelfPermission(mContext!!, CAMERA)
        return storageResult == PackageManager.PERMISSION_GRANTED && cameraResult == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            activity!!, arrayOf(
                WRITE_EXTERNAL_STORAGE, CAMERA
            ), PERMISSION_REQUEST_CODE
        )
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> if (grantResults.size > 0 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                val cameraAccepted = grantResults.get(1)
            }
        }
    }

    /**
     * Cancels earlier reminders by tag, then enqueues one worker to run after 24 hours, so at most
     * one tagged reminder is pending after this call.
     */
    private fun setAlarm() {
        WorkManager.getInstance(this).cancelAllWorkByTag("REMINDER_USE_APP")
        val notificationWork =
            OneTimeWorkRequest.Builder(MyWorker::class.java).setInitialDelay(24, TimeUnit.HOURS)
                .addTag("REMINDER_USE_APP").build()
        WorkManager.getInstance(this).enqueue(notificationWork)
    }

    override fun onRestart() {
        super.onRestart()
        // On return from the background, asks the update manager whether an update check is due;
        // its callback switches off the app-resume ad.
        AppUpdateManager.getInstance().checkUpdateAppByRestartIfNeed(this) {
            AppOpenUtils.disableAppResume()
        }
    }

    protected override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 1000, an OK result or a failed force_update switches the resume ad off.
        // Other results switch it back on only if resume ads are enabled. The result is then
        // passed to the update manager in every case.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                AppOpenUtils.disableAppResume()
            } else {
                if (AppUpdateManager.getInstance().getStyleUpdate() == "force_update") {
                    AppOpenUtils.disableAppResume()
                } else {
                    if (Util.isShowAdResume()) {
                        AppOpenUtils.enableAppResume()
                    }
                }
            }
            AppUpdateManager.getInstance()
                .onCheckResultUpdate(requestCode, resultCode) {
                    AppOpenUtils.disableAppResume()
                }
        }
    }
}
