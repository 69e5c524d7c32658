/*
 * Home screen activity that sends the user to media casting, screen mirroring, settings and the
 * tutorial, and gates mirroring behind a purchase, a reward ad or a subscription sheet depending
 * on flags in Util. onCreate inflates the binding, schedules a reminder job, wires click handlers
 * through initView and eventClickMedia, and observes LiveData for the splash ad closing, full
 * access and the preloaded native ad. Permission prompts start only after the splash-close signal
 * and are chained so one system dialog follows another. onResume and onBackPressed read counters
 * kept in Util to decide when subscription, rating and exit dialogs appear. Lifecycle callbacks
 * also report to AppUpdateManager whether this screen is showing.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.Manifest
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
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.apero.inappupdate.AppUpdateManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.zenrevo.videoandtvcast.databinding.ActivityMainV1Binding
import com.zenrevo.videoandtvcast.smartcast.reminder.MyWorker
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.AdsUtil
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaActivity
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel
import com.zenrevo.videoandtvcast.smartcast.views.rate.RateClickListener
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.ZenreVoActivity

import java.util.concurrent.TimeUnit

class MainActivityV1 : BaseActivity() {

    /**
     * Built only by addSliding; because it is lateinit, reading it before addSliding has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var result: Drawer
    /**
     * Debounce window in milliseconds for the tutorial button; for example, a tap 300 ms after the
     * last accepted one is dropped, and a tap 600 ms after it opens TutorialActivity.
     */
    private val CLICK_TIME_INTERVAL: Long = 500
    /**
     * Starts at construction time rather than zero, so a tutorial tap within 500 ms of the
     * activity object being created is also ignored.
     */
    private var mLastClickTime = System.currentTimeMillis()
    private var app_preferences: SharedPreferences? = null
    internal lateinit var binding: ActivityMainV1Binding

    /**
     * Set to this in initView; checkPermission and requestPermission dereference this field and
     * mContext with !!, so they must not run before initView.
     */
    private var activity: Activity? = null
    var device: DeviceSpecs? = null
    /**
     * Filled from the FROM_SPLASH extra in onCreate; onResume reads the extra from the intent
     * directly instead of this field.
     */
    private var isFromSplash = false

    var wifi: WifiManager? = null
    var exitNative: ApNativeAd? = null

    private var mContext: Context? = null
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; the
     * launcher-based prompts do not use it.
     */
    private val PERMISSION_REQUEST_CODE = 1

    private lateinit var viewModel: MediaViewModel
    private var isSelectTv = false

    /**
     * Created lazily on first access in initView; the config takes the mediation ad unit from
     * AdsUtils, the Util.isShowNativeHome flag and the large native layout.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            this,
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
                Util.isShowNativeHome,
                true,
                R.layout.native_large_admod_new_ui
            )
        )
    }

    /**
     * Chosen once at construction from the SDK level: Android 13 (TIRAMISU) and later get the
     * three granular media read permissions, while older versions get storage read/write plus
     * camera.
     */
    private val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, which the Activity Result API requires.
     */
    private val requestMediaPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->

        }

    /**
     * Runs once the notification prompt closes, whether or not it was granted, and moves on to the
     * next prompt so only one system dialog is shown at a time.
     */
    private val requestPermissionNotificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMediaPermissionsLauncher.launch(mediaPermissions)
            } else {
                if (!checkPermission()) {
                    requestPermission()
                }
            }
        }

    /**
     * Starts the permission chain. On Android 13 and later, a denied notification permission is
     * requested first and media permissions follow from that launcher's callback; otherwise media
     * permissions are requested at once. Below 13, the legacy request runs only while storage
     * write or camera is missing.
     */
    private fun checkNotificationPermissionAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this@MainActivityV1,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissionNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                requestMediaPermissionsLauncher.launch(mediaPermissions)
            }
        } else {
            if (!checkPermission()) {
                requestPermission()
            }
        }
    }
    /**
     * After the launched screen returns, the mirroring reward ad is loaded again unless
     * Util.lockPremiumZenreVo routes mirroring to the subscription sheet instead.
     */
    private val wifiDisplayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (Util.lockPremiumZenreVo){}else{
            // preload the reward ad
            AdsUtil.requestAdsRewardMirroringTV(this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView(binding.root), and initView and the
        // observers below use both the binding and findViewById on that tree, so they must come
        // after.
        binding = ActivityMainV1Binding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[MediaViewModel::class.java]
        viewModel.createFileSample(this)
        setContentView(binding.root)

        val intent = intent
        isFromSplash = intent != null && intent.getBooleanExtra("FROM_SPLASH", false)

        // Called on each onCreate, so the reminder is rescheduled relative to the latest launch.
        setAlarm()
        // The spotlight overlay appears only for non-buyers while Util.shouldShowOnBoarding is
        // true. Clearing the flag right after means a later onCreate, such as after rotation, does
        // not add the overlay again as long as Util keeps the value.
        if (!AppPurchase.getInstance()
                .isPurchased(this) && Util.shouldShowOnBoarding
        ) {
            initTutorialSub()
        }
        Util.shouldShowOnBoarding = false

        initView()

        // Preloads the reward ad that requestShowAdsReward shows when the Select TV button is
        // tapped and mirroring is ad-gated.
        if (Util.lockPremiumZenreVo){}else{
            // preload the reward ad
            AdsUtil.requestAdsRewardMirroringTV(this)
        }
        eventClickMedia()

        wifi = getSystemService(Context.WIFI_SERVICE) as WifiManager
        AppUpdateManager.getInstance().startSessionFromOtherApp = false

        //CHECK UPDATE
        App.getInstance()?.isAdCloseSplash?.observe(this) { isShowAds ->
            if (isShowAds) {
                //NOTIFICATION
                checkNotificationPermissionAndroid13()
                // The permission chain and this update check both run only when isAdCloseSplash
                // emits true. A false emission does nothing, and every true emission repeats both.
                AppUpdateManager.getInstance()
                    .checkUpdateApp(this) { AppOpenUtils.disableAppResume() }
            }
        }

        val fl_adplaceholder = findViewById<FrameLayout>(R.id.fr_ads)
        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        // Only a true value changes anything: ads and upsell icons are hidden. A false value
        // leaves the visibility that initView set.
        FullAccessActivity.isFullAccessed().observe(this) {
            if (it) {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.INVISIBLE
                fl_adplaceholder.visibility = View.INVISIBLE
                binding.imgSubscription.visibility = View.GONE
                binding.imgPremium.visibility = View.INVISIBLE
                binding.icAds.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Sets the header icons from purchase state and flags. Purchased hides all three. Otherwise,
     * with Util.lockPremiumZenreVo on, only the premium badge shows; with it off, icAds follows
     * Util.showRewardMirroring. For example, not purchased, lock off and showRewardMirroring true
     * leaves imgPremium invisible and icAds visible.
     */
    private fun initView() {
        mContext = this
        activity = this
        if (AppPurchase.getInstance().isPurchased) {
            binding.imgPremium.visibility = View.INVISIBLE
            binding.icAds.visibility = View.INVISIBLE
            binding.imgSubscription.visibility = View.GONE
        } else {
            if (Util.lockPremiumZenreVo){
                binding.imgPremium.visibility = View.VISIBLE
                binding.icAds.visibility = View.INVISIBLE
            }else{
                binding.imgPremium.visibility = View.INVISIBLE
                binding.icAds.visibility = if (Util.showRewardMirroring){
                     View.VISIBLE
                }else{
                     View.INVISIBLE
                }
            }
        }


        binding.imgSetting.visibility = View.VISIBLE
        binding.imgNavigation.visibility = View.GONE
        binding.imgSetting.setOnClickListener { openSettingActivity() }
        binding.imgTutorial.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - mLastClickTime < CLICK_TIME_INTERVAL) {
                return@setOnClickListener
            }
            mLastClickTime = now
            startActivity(Intent(this, TutorialActivity::class.java))
        }

        app_preferences = PreferenceManager.getDefaultSharedPreferences(this)
        device = DeviceSpecs()
        // Three routes to mirroring. Buyers go straight to actionSelectTV. With the lock on,
        // others get the subscription sheet. Otherwise a reward ad is shown, and actionSelectTV
        // runs from its callback.
        binding.imgSelectTv.setOnClickListener {
            FirebaseAnalyticUtils.logEventTracking("Home_SM_tap")
            if (AppPurchase.getInstance().isPurchased) {
                actionSelectTV()
            } else {
                if (Util.lockPremiumZenreVo){
                    FullAccessActivity.handleSub(this,supportFragmentManager,"from_button_tv_subscription")
                }else{
                    requestShowAdsReward()

                }

            }
        }
        binding.imgSubscription.setOnClickListener {
            FullAccessActivity.handleSub(this,supportFragmentManager,"from_button_home_subscription")
        }

        // native
        val fl_adplaceholder = findViewById<FrameLayout>(R.id.fr_ads)
        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        // The shimmer and content views must be attached to the helper before requestAds, because
        // the observer below can fire as soon as it is registered.
        nativeAdHelper.setShimmerLayoutView(shimmerFrameLayout)
        nativeAdHelper.setNativeContentView(fl_adplaceholder)

        // For non-buyers, the ad preloaded in storageCommon is shown when present; a null value
        // makes the helper load a fresh one. Buyers get the placeholder and shimmer hidden
        // instead, and that happens again on each emission.
        App.getInstance()?.storageCommon?.nativeMain?.observe(this) { adNative ->
            if (!AppPurchase.getInstance().isPurchased(this)) {
                if (adNative != null) {
                    // preload ads
                    nativeAdHelper.requestAds(NativeAdParam.Ready(adNative))
                } else {
                    // load ads if null
                    nativeAdHelper.requestAds(NativeAdParam.Request.create())
                }
            } else {
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.INVISIBLE
                fl_adplaceholder.visibility = View.INVISIBLE
                binding.imgSubscription.visibility = View.GONE
                binding.imgPremium.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Each media button logs its own analytics event and then opens MediaActivity with a key
     * naming the video, image or audio screen.
     */
    private fun eventClickMedia() {
        binding.txtVideo.setOnClickListener {
            FirebaseAnalyticUtils.logTrackingCastVideo()
            startMediaActivity("option_screen_media_video")
        }
        binding.txtPhoto.setOnClickListener {
            FirebaseAnalyticUtils.logTrackingCastPhoto()
            startMediaActivity("option_screen_media_image")
        }
        binding.txtAudio.setOnClickListener {
            FirebaseAnalyticUtils.logTrackingCastAudio()
            startMediaActivity("option_screen_media_audio")
        }
    }

    private fun startMediaActivity(screenMedia: String) {
        goToMediaActivity(screenMedia)
    }

    /**
     * MediaActivity reads the "option_intent_media" extra to choose its screen; the launcher's
     * result callback leaves the returned data unread.
     */
    private fun goToMediaActivity(screenMedia: String) {
        val intent = Intent(this, MediaActivity::class.java)
        intent.putExtra("option_intent_media", screenMedia)
        mediaActivityLauncher.launch(intent)
    }
    /**
     * Although it is declared after the functions, this property is initialized during
     * construction in declaration order, so it is registered before onCreate.
     */
    private val mediaActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
    }


    /**
     * Adds the overlay on top of the window's content frame. Tapping rlContainer removes the same
     * view instance, so each call needs its own tap to dismiss.
     */
    private fun initTutorialSub() {
        val contentRoot = findViewById<FrameLayout>(android.R.id.content)
        val view = View.inflate(this, R.layout.layout_spotlight_subcription, null)
        val layoutContainer = view.findViewById<View>(R.id.rlContainer)
        layoutContainer.setOnClickListener { contentRoot.removeView(view) }
        contentRoot.addView(view)
    }

    /**
     * Paired with onResume, which sets the flag back to true, so AppUpdateManager knows when this
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        AppUpdateManager.getInstance().setShowingTriggerActivity(false)
    }

    override fun onStart() {
        super.onStart()
        // isCasted is set by actionSelectTV. When the user returns after casting and resume ads
        // are enabled, the resume ad triggered by this click flow is suppressed.
        if (App.getInstance()!!.isCasted && Util.isShowAdResume) AppOpenUtils.disableAdResumeByClickAction()
    }

    override fun onResume() {
        super.onResume()
        AppUpdateManager.getInstance().setShowingTriggerActivity(true)
        AppUpdateManager.getInstance().checkNewAppVersionState(this)

        val countCastDone = Util.countOpenApp

        // The first resume after the splash clears the extra and returns early, skipping the
        // cast-done prompts that once. Writing to the activity's own intent makes the false value
        // stick for later resumes.
        if (intent != null && intent.getBooleanExtra("FROM_SPLASH", false)) {
            intent.putExtra("FROM_SPLASH", false)
            return
        }

        // isCasted is cleared here, so each cast is handled once. The subscription sheet needs a
        // non-buyer, Util.countOpenApp equal to 1, the Util flag and the "show_iap_cast_done"
        // preference; the flag is then cleared so the sheet is not shown again.
        if (App.getInstance()!!.isCasted) {
            App.getInstance()!!.isCasted = false
            val isShowSubCastDone = Util.isShowSubCastDone
            if (!AppPurchase.getInstance().isPurchased(this) && countCastDone == 1 && isShowSubCastDone) {
                if(SharePreferencesManager.getInstance().getValueBool("show_iap_cast_done")){
                    FullAccessActivity.handleSub(this,supportFragmentManager,"from_cast_done")
                    Util.setShowSubCastDone(false)
                }

            }
            val isShowRateCastDone = Util.isShowRateCastDone
            // Rating is offered only on counts 2, 3, 5, 7, 9 or 11; for example, a count of 4
            // shows nothing. It also requires that no successful rating exists and that the flag
            // is still set, and the flag is cleared after one showing.
            if (countCastDone == 2 || countCastDone == 3 || countCastDone == 5 || countCastDone == 7 || countCastDone == 9 || countCastDone == 11) {
                if (!Util.isRatingSuccess && isShowRateCastDone) {
                    dialogRatingCastDone()
                    Util.setShowRateCastDone(false)
                }
            }
        }
    }


    /**
     * finish() removes this screen from the back stack, so Back from the language screen does not
     * return here.
     */
    private fun openLanguageActivity() {
        startActivity(Intent(this, LanguageActivity::class.java))
        finish()
    }

    private fun openSettingActivity() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. If none is
     * installed, the ActivityNotFoundException is caught and a toast is shown.
     */
    private fun sendFeedback() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Screen Mirroning")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun addSliding(viewCustom: View) {
        // The drawer spans three quarters of the screen width. For example, 1080 px at 420 dpi
        // gives 810 px, then 810 / (420 / 160) ≈ 308.6, which becomes 308 dp after toInt
        // truncation.
        val width = convertPixelsToDp(Resources.getSystem().displayMetrics.widthPixels * 3 / 4.toFloat())
        result = DrawerBuilder()
            .withActivity(this)
            .withCustomView(viewCustom)
            .withDrawerWidthDp(width.toInt())
            .withSliderBackgroundColorRes(R.color.colorPrimary)
            .build()
    }

    private fun convertPixelsToDp(px: Float): Float {
        val dm = resources.displayMetrics

        // Divides by the density scale, which is densityDpi over the 160 dpi baseline; at 160 dpi,
        // pixels and dp are equal.
        return px / (dm.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * The layout is chosen by Util.isShowAdsNewUI, and both layouts must contain btnNo and btnYes.
     * Yes increments the back-press counter before System.exit(0) ends the whole process, so the
     * new count is what dialogRating sees on the next launch.
     */
    private fun dialogExitApp() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Util.isShowAdsNewUI) {
            dialog.setContentView(R.layout.dialog_exit_app_new_ui)
        } else {
            dialog.setContentView(R.layout.dialog_exit_app)
        }
        dialog.findViewById<TextView>(R.id.btnNo)
            .setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btnYes).setOnClickListener {
            Util.setCoutBackPress(Util.coutBackPress + 1)
            dialog.dismiss()
            System.exit(0)
        }
        // The dialog is 90% of the screen width; for example, 1080 px gives 972 px.
        val widthLcd = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window!!.setLayout(widthLcd, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Users who have already rated go straight to the exit dialog; all others pass through
     * dialogRating first.
     */
    override fun onBackPressed() {
        if (Util.isRatingSuccess) {
            dialogExitApp()
        } else {
            dialogRating()
        }
    }

    /**
     * A rating of 4 or more opens the review flow with false; lower ratings and cancel close
     * without further action.
     */
    private fun dialogRatingCastDone() {
        Util.showRateApp(this, object : RateClickListener {
            override fun onRating(rating: Float) {
                if (rating >= 4f) {
                    Util.reviewApp(this@MainActivityV1, false)
                }
            }

            override fun onCancel() {
                // close rating
            }
        })
    }

    /**
     * Users for whom Util.istFirstUseTV() is false always get the exit dialog. Otherwise, on
     * back-press counts 1, 2, 3, 4, 6, 8 or 10, the count is incremented and the rating dialog
     * shown. For example, a count of 6 shows rating and stores 7, and a count of 5 shows the exit
     * dialog.
     */
    private fun dialogRating() {
        val countClickBackAction = Util.coutBackPress
        if (!Util.istFirstUseTV()) {
            dialogExitApp()
        } else {
            if (countClickBackAction == 1 || countClickBackAction == 2 || countClickBackAction == 3 ||
                countClickBackAction == 4 || countClickBackAction == 6 || countClickBackAction == 8
                || countClickBackAction == 10
            ) {

                Util.setCoutBackPress(countClickBackAction + 1)
                //dialog rate
                Util.showRateApp(this, object : RateClickListener {
                    // A rating below 4 closes this activity, 4 or more opens the review flow with
                    // true, and cancel ends the process.
                    override fun onRating(rating: Float) {
                        if (rating < 4) {
                            finish()
                        } else {
                            Util.reviewApp(this@MainActivityV1, true)
                        }
                    }

                    override fun onCancel() {
                        System.exit(0)
                    }
                })
            } else {
                dialogExitApp()
            }
        }
    }

    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalStorageResult = ContextCompat.checkSelfPermission(
            mContext!!,
            Manifest.permission.CAMERA
        )
        // Returns true only if both WRITE_EXTERNAL_STORAGE and CAMERA are granted, so
        // requestPermission runs while either is denied.
        return result == PackageManager.PERMISSION_GRANTED && readExternalStorageResult == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Requests storage write and camera in that order; onRequestPermissionsResult relies on this
     * order when it reads grantResults[0] and grantResults[1].
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The size check guards grantResults[0]; index 0 is WRITE_EXTERNAL_STORAGE and index 1 is
        // CAMERA, following the array order in requestPermission.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.size > 0 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            val readExternalAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun setAlarm() {
        // Cancelling by tag before enqueueing stops one reminder from stacking up per launch; the
        // new one-time job fires 24 hours after this call.
        WorkManager.getInstance(this).cancelAllWorkByTag("REMINDER_USE_APP")
        val work =
            OneTimeWorkRequest.Builder(MyWorker::class.java).setInitialDelay(
                24,
                TimeUnit.HOURS
            )
                .addTag("REMINDER_USE_APP").build()
        WorkManager.getInstance(this).enqueue(work)
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the activity comes back from the stopped state; the callback turns off
        // app-resume ads, as it does in the other update paths.
        AppUpdateManager
            .getInstance()
            .checkUpdateAppByRestartIfNeed(this) { AppOpenUtils.disableAppResume() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is handled here. A non-OK result re-enables resume ads unless the
        // update style is "force_update" or Util.isShowAdResume is off. The result is then
        // forwarded to AppUpdateManager either way.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                AppOpenUtils.disableAppResume()
            } else {
                if (AppUpdateManager.getInstance().styleUpdate == "force_update") {
                    AppOpenUtils.disableAppResume()
                } else if (Util.isShowAdResume) {
                    AppOpenUtils.enableAppResume()
                }
            }
            AppUpdateManager.getInstance().onCheckResultUpdate(requestCode, resultCode) {
                AppOpenUtils.disableAppResume()
            }
        }
    }

    // actionSelectTV
    private fun actionSelectTV() {
        // Marks that casting started, so the next onStart and onResume run their post-cast
        // handling.
        App.getInstance()!!.isCasted = true
        startActivity(Intent(this, ZenreVoActivity::class.java))
    }

    private fun requestShowAdsReward() {
        // actionSelectTV is passed as the callback, so mirroring opens only when AdsUtil invokes
        // it.
        AdsUtil.forceShowAdsRewardMirroringTV(
            this
        ) { actionSelectTV() }
    }
}
