/*
 * Runs the launch screen. It fetches remote config, gets ad consent and waits for billing, then
 * shows a splash interstitial and banner where enabled before routing to onboarding, the language
 * picker, the paywall or the main screen. Control flows from the remote config listener through
 * requestUMP, setupBilling and requestAds, then into either startSplash or loadAdsFullIntro, and
 * ends in executeNavigateToMain. That last step opens the language-first-open flow, whose
 * LFOCallBack methods finish the job, or calls checkNavigateToMain and closes. startTime sets a
 * minimum splash time, and mIsPause keeps ad callbacks from navigating while the activity is
 * paused.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.content.Intent
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.listener.UMPResultListener
import com.apero.inappupdate.AppUpdateManager
import com.google.android.gms.ads.AdLoader
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talroza.apero.languageopen.language.AperoLFO
import com.talroza.apero.languageopen.language.listener.LFOCallBack
import com.talroza.apero.languageopen.language.model.Language
import com.zenrevo.videoandtvcast.databinding.ActivitySplashBinding
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.LanguageUtils
import com.zenrevo.videoandtvcast.smartcast.utils.NetworkUtil
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import java.util.Locale

/**
 * Implements LFOCallBack so the language-first-open flow started by navigateToLanguageFirstOpen
 * can report back through onBackPressLanguage and onChangeLanguage.
 */
class SplashActivity : BaseActivity(), LFOCallBack {
    val TAG = "SplashActivity"
    private lateinit var binding: ActivitySplashBinding
    /**
     * Lets onResume skip the splash re-check on the first resume, because that resume follows
     * onCreate, where the normal flow has already started.
     */
    private var isFirstRun = true
    /**
     * Set in onCreate. It is the reference point for the TIME_DELAY minimum in both
     * loadAdsFullIntro and onAdSplashReady.
     */
    private var startTime: Long = 0
    private var timer: CountDownTimer? = null
    /**
     * Minimum splash time in milliseconds. It is an Int that is widened to Long when subtracted
     * from the elapsed time.
     */
    private val TIME_DELAY = 5000
    /**
     * True between onPause and onResume. Ad callbacks return early while it is set so navigation
     * never starts from the background, and the onResume path retries instead.
     */
    private var mIsPause = false
    private var adsConsentManager: AdsConsentManager? = null
    /**
     * Set once navigation begins. The remote config listener checks it so the consent, billing and
     * ad chain does not start after this screen has already moved on.
     */
    private var onNextScreen = false
    /**
     * Launch count. It is incremented and stored in onCreate, then read again in
     * executeNavigateToMain. checkNavigateToMain offers the paywall only on launches 2, 3, 8 and
     * 10.
     */
    private var openApp = 0
    private var startLoadSplashAds:Long = 0
    private var isLoaded = false

    var wifi: WifiManager? = null
    /**
     * Built lazily, and only loadBannerSplash's visible branch touches it. Util.isShowBannerSplash
     * is therefore read at first use, after remote config may have updated it.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this, this, BannerAdConfig(
                AdsUtils.getAdIdBannerByMediationProvider("ca-app-pub-0000000000000000/0000000001"),
                Util.isShowBannerSplash,
                true
            )
        )
    }

    private var layoutNative = R.layout.native_new_ui_first_language_open_v1
    private var idNative = AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000002")
    private var adLoader: AdLoader? = null
    /**
     * Blocks repeat requests in loadNativeMain. It is never reset here, so each activity instance
     * makes at most one main native request.
     */
    private var isLoadingNativeMain :Boolean =false
    private var countLoading = 0
    private var isFetchedRemote: Boolean = false
    companion object{
        const val TOTAL_ADS_NATIVE_ON_BOARDING = 3
        const val LIMIT_LANGUAGE_COUNT_NEW = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the device language before the layout is inflated below.
        updateLanguageCurrent(LanguageUtils.getLanguageDevice())
        startTime = System.currentTimeMillis()
        AppPurchase.getInstance().updatePurchaseStatus()
        (App.instance)?.storageCommon?.nativeMain?.value = null
        // The whole ad and navigation chain starts inside this call's completion listener, so
        // nothing leaves this screen until the fetch task completes, whether it succeeds or fails.
        setupRemoteConfig()
        Util.showRateCastDone = true

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Stored count plus one, saved right away. For example, a stored 1 becomes openApp 2,
        // which is a paywall launch in checkNavigateToMain.
        openApp = Util.getCountOpenApp() + 1
        Util.setCountOpenApp(openApp)
    }

    override fun onResume() {
        mIsPause = false
        super.onResume()
        getTokenFirebase()
        if (isFirstRun) {
            isFirstRun = false
            return
        }

        // Runs on later resumes, for example after a pause stopped an ad callback from navigating.
        // It asks the ad library to re-check the splash with 1000 passed in, and both the
        // next-action and the failure callbacks go to loadAdsFullIntro unless the activity has
        // paused again.
        AperoAd.getInstance().onCheckShowSplashWhenFail(this, object : AperoAdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                if (mIsPause) return
                loadAdsFullIntro()
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (mIsPause) return
                loadAdsFullIntro()
            }
        }, 1000)

    }

    /**
     * Makes sure billing has finished initializing, so purchase status is known before requestAds
     * branches on it. Otherwise it registers a listener with 7000 passed in. runOnUiThread keeps
     * requestAds on the main thread whichever thread the callback arrives on.
     */
    fun setupBilling() {
        val initBillingFinish = AppPurchase.getInstance().initBillingFinish
        if (initBillingFinish) {
            runOnUiThread {
               requestAds()

            }
        } else {
            AppPurchase.getInstance().setBillingListener({
                runOnUiThread {
                    requestAds()
                }
            }, 7000)
        }
    }

    /**
     * Every branch posts isAdCloseSplash true. Only when the splash interstitial is enabled and
     * the user has not purchased does it go to startSplash; all other cases go straight to the
     * timed navigation. The banner and the first-open language data are set up in every case.
     */
    private fun requestAds() {
        if (Util.isShowInterSplash) {
            if (AppPurchase.getInstance().isPurchased(this)) {
                (App.instance)?.isAdCloseSplash?.postValue(true)
                loadAdsFullIntro()
            } else {
                (App.instance)?.isAdCloseSplash?.postValue(true)
                startSplash()
            }
        } else {
            (App.instance)?.isAdCloseSplash?.postValue(true)
            loadAdsFullIntro()
        }
        loadBannerSplash()

        LanguageUtils.setDataLanguageFirstOpen(this)
    }

    /**
     * The banner shows only when the device is online, the user has not purchased and the flag is
     * on. Otherwise the frame is set to GONE so it takes no space.
     */
    private fun loadBannerSplash() {
        if (NetworkUtil.isOnline() && !AppPurchase.getInstance().isPurchased() && Util.isShowBannerSplash) {
            binding.flBanner.visibility = View.VISIBLE
            bannerAdHelper.setBannerContentView(binding.flBanner)
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        } else {
            binding.flBanner.visibility = View.GONE
        }

    }

    /**
     * Re-checks the flags, then loads the interstitial while preloading the native ad for the next
     * screen. That is the home native when onboarding is skipped and the onboarding natives
     * otherwise.
     */
    private fun startSplash() {
        if (Util.isShowInterSplash && !AppPurchase.getInstance().isPurchased()){
            loadAndShowInter()
            if (!Util.shouldShowOnBoarding) {
                loadNativeMain()
            } else {
                AdsUtils.loadNativeOnboarding(this)
            }
        }
        else {
            loadAdsFullIntro()
        }
    }

    /**
     * Initializes the ad network only when consent allows it, or always when UMP is disabled.
     * consentResult is called with the outcome in both cases, so the billing and ad chain
     * continues even without consent.
     */
    private fun requestUMP(consentResult: (Boolean) -> Unit) {
        if (Util.isEnableUMP) {
            adsConsentManager = AdsConsentManager(this)
            adsConsentManager!!.requestUMP(UMPResultListener { canRequestAds ->
                if (canRequestAds) {
                    AperoAd.getInstance().initAdsNetwork()
                }
                consentResult(canRequestAds)
            })
        } else {
            AperoAd.getInstance().initAdsNetwork()
            consentResult(true)
        }
    }

    /**
     * Seeds isAdCloseSplash with the purchase state, so purchased users are marked done at once.
     * requestAds later posts true for everyone.
     */
    private fun initView() {
        startLoadSplashAds = System.currentTimeMillis()
        (App.instance)?.isAdCloseSplash?.postValue(AppPurchase.getInstance().isPurchased)
    }

    /**
     * Reads the stored update style and count, defaulting to "off_pop_up_update" and 1 when
     * nothing was saved.
     */
    private fun checkUpdateApp() {
        val updateStyle = SharePreferencesManager.getInstance().getValue("update_app", "off_pop_up_update")
        val countDayUpdate = SharePreferencesManager.getInstance().getIntValue("optional_update_times_show", 1)
        AppUpdateManager.getInstance().setupInAppUpdate(this, updateStyle, countDayUpdate)
    }

    /**
     * Posts the loaded ad into shared storage. It posts null when the user has purchased or home
     * natives are off, so consumers get an explicit empty value. No failure callback is
     * overridden, so nothing is posted if loading fails.
     */
    private fun loadNativeMain() {
        if (isLoadingNativeMain) return
        isLoadingNativeMain = true
        if (!AppPurchase.getInstance().isPurchased(this) && Util.isShowNativeHome) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000003"),
                R.layout.native_large_admod_new_ui,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd?) {
                        super.onNativeAdLoaded(nativeAd)
                        (App.instance)?.storageCommon?.nativeMain?.postValue(nativeAd)
                    }
                })
        } else {
            (App.instance)?.storageCommon?.nativeMain?.postValue(null)
        }
    }

    /**
     * Sets the default locale, updates the base context's resources and saves the code. Only then
     * does it navigate, mark first open done and finish the splash.
     */
    private fun changeLanguage(languageCode: String) {
        val configuration = Configuration()
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        configuration.locale = locale
        baseContext.resources.updateConfiguration(configuration, null)
        Util.setCurrentCodeLanguage(languageCode)
        checkNavigateToMain()
        Util.setIsFirstOpenApp(false)
        finish()
    }

    /**
     * Enforces the minimum splash time. Called 1800 ms after startTime, it posts navigation with a
     * 3200 ms delay; called at 6000 ms, it navigates at once. The delayed runnable re-checks
     * finishing and destroyed so it never starts screens from a dead splash.
     */
    private fun loadAdsFullIntro() {
        if (isDestroyed) return
        if (System.currentTimeMillis() - startTime >= TIME_DELAY) {
            executeNavigateToMain()
        } else {
            val handler = Handler(mainLooper)
            handler.postDelayed(
                { if (!isFinishing && !isDestroyed) executeNavigateToMain() },
                (TIME_DELAY - (System.currentTimeMillis() - startTime))
            )
        }
    }

    /**
     * Registers this activity before requesting, so the flow's callbacks reach onChangeLanguage
     * and onBackPressLanguage.
     */
    private fun navigateToLanguageFirstOpen() {
        AperoLFO.registerAdListener(this)
        AperoLFO.requestLFO(this)
    }

    /**
     * Reloads openApp from the stored count, which already includes this launch, and marks
     * navigation as started. The language branch does not finish here, because its callbacks
     * finish later.
     */
    private fun executeNavigateToMain() {
        openApp = Util.getCountOpenApp()
        onNextScreen = true
        if (Util.isShowLanguageFirstOpen && Util.LFORequestRepeat) {
            navigateToLanguageFirstOpen()
        } else {
            checkNavigateToMain()
            finish()
        }
    }
    /**
     * Onboarding takes priority. Next, purchased users go to main. Unpaid users on launches 2, 3,
     * 8 or 10 go to FullAccessActivity when show_iap_splash is set. Example: openApp 3, not
     * purchased, flag true gives the paywall, while openApp 4 gives main with FROM_SPLASH.
     */
    private fun checkNavigateToMain() {
        if (Util.shouldShowOnBoarding){
            val intent = Intent(this@SplashActivity, OnboardActivity::class.java)
            intent.putExtra("KEY_SHOULD_SHOW_ON_BOARDING", true)
            startActivity(intent)
        } else {
            if (AppPurchase.getInstance().isPurchased(this)) {
                val intent = Util.getIntentToMainActivity(this)
                intent.putExtra("FROM_SPLASH", true)
                startActivity(intent)
            } else {
                if (openApp == 2 || openApp == 3 || openApp == 8 || openApp == 10) {
                    if (SharePreferencesManager.getInstance()
                            .getValueBool("show_iap_splash")
                    ) {
                        val intent = Intent(this, FullAccessActivity::class.java)
                        intent.putExtra("TRIGGER", "FROM_SPLASH")
                        startActivity(intent)
                    } else {
                        val intent = Util.getIntentToMainActivity(this)
                        intent.putExtra("FROM_SPLASH", true)
                        startActivity(intent)
                    }
                } else {
                    val intent = Util.getIntentToMainActivity(this)
                    intent.putExtra("FROM_SPLASH", true)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Requests the FCM token on every resume. Only a failure is logged here.
     */
    private fun getTokenFirebase() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
            }
        }
    }

    /**
     * With a 3600-second minimum fetch interval, fetches inside an hour are served from cache. The
     * listener is tied to this activity. The flags are copied into Util and preferences only when
     * fetchAndActivate reports newly activated values, so otherwise earlier stored values stay.
     */
    private fun setupRemoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                if (updated) {
                    // String.toBoolean is true only for "true", ignoring case. Any other value,
                    // including an empty string, gives false.
                    val showIapOnboarding =
                        mFirebaseRemoteConfig.getString("show_iap_cast_done").toBoolean()
                    val showIapSplash =
                        mFirebaseRemoteConfig.getString("show_iap_splash").toBoolean()
                    SharePreferencesManager.getInstance()
                        .setValueBool("show_iap_cast_done", showIapOnboarding)
                    SharePreferencesManager.getInstance().setValueBool("show_iap_splash", showIapSplash)

                    Util.setShowAdNativeExit(mFirebaseRemoteConfig.getString("native_home").toBoolean())
                    Util.setShowInterTutorialStart(mFirebaseRemoteConfig.getString("ad_inter_tutorial_start_id").toBoolean())
                    Util.setIsShowNativePreview(mFirebaseRemoteConfig.getString("Native_preview").toBoolean())
                    Util.setShowNativeHome(mFirebaseRemoteConfig.getString("native_home").toBoolean())
                    Util.setShowInterMain(mFirebaseRemoteConfig.getString("interstitial_main").toBoolean())
                    Util.setShowInterSplash(mFirebaseRemoteConfig.getString("inter_splash").toBoolean())
                    Util.setShowNativeOnboarding(mFirebaseRemoteConfig.getString("native_onboarding_standard").toBoolean())
                    Util.setShowUiLfoAllPlatform(mFirebaseRemoteConfig.getString("ui_lfo_resist_meta"))
                    Util.setShowUiOnbAllPlatform(mFirebaseRemoteConfig.getString("ui_onboarding_resist_meta"))
                    Util.setShowNativeTutorial(mFirebaseRemoteConfig.getString("native_tutorial").toBoolean())
                    Util.setShowAudioNativeOrBanner(mFirebaseRemoteConfig.getString("audio_native_or_banner"))
                    Util.setShowVideoNativeOrBanner(mFirebaseRemoteConfig.getString("video_native_or_banner"))
                    Util.setShowPhotoNativeOrBanner(mFirebaseRemoteConfig.getString("photo_native_or_banner"))
                    Util.setShowPreviewNativeOrBanner(mFirebaseRemoteConfig.getString("preview_native_or_banner"))
                    Util.setShowNativeBrowser(mFirebaseRemoteConfig.getString("native_Browser").toBoolean())
                    Util.setShowNativeMirroring(mFirebaseRemoteConfig.getString("native_mirroring").toBoolean())
                    Util.setShowNativeSmart(mFirebaseRemoteConfig.getString("native_smart").toBoolean())

                    Util.setShowInterTutorialFinal(mFirebaseRemoteConfig.getString("ad_inter_tutorial_final_id").toBoolean())
                    Util.setShowInterTutorialSlide2(mFirebaseRemoteConfig.getString("ad_inter_tutorial_slide2").toBoolean())

                    Util.setShowAdNativeLanguageFirstOpen(mFirebaseRemoteConfig.getBoolean("native_language"))
                    Util.setShowAdNativeSearching(mFirebaseRemoteConfig.getBoolean("native_searching"))
                    Util.setShowAdResume(mFirebaseRemoteConfig.getBoolean("appopen_resume"))

                    Util.setShowLanguageFirstOpen(mFirebaseRemoteConfig.getBoolean("language_first_open"))
                    Util.setShowAdsNewUI(mFirebaseRemoteConfig.getString("update_ui_ad"))
                    Util.setUpdateSettingScreen(mFirebaseRemoteConfig.getString("update_setting_screen"))
                    Util.setStyleUpdate(mFirebaseRemoteConfig.getString("update_app"))
                    Util.setUpdateTime(mFirebaseRemoteConfig.getLong("optional_update_times_show").toInt())
                    Util.setFeatureTelriVik(mFirebaseRemoteConfig.getString("update_feature_cast_to_tv"))
                    Util.setShowLanguageFirstOpen(mFirebaseRemoteConfig.getBoolean("language_first_open"))
                    Util.setShowAdsBanner(mFirebaseRemoteConfig.getBoolean("banner"))
                    Util.setShowNativeAudio(mFirebaseRemoteConfig.getBoolean("native_audio"))
                    Util.setShowNativeVideo(mFirebaseRemoteConfig.getBoolean("native_video"))
                    Util.setShowNativePhoto(mFirebaseRemoteConfig.getBoolean("native_photo"))
                    Util.setShowBannerSplash(mFirebaseRemoteConfig.getBoolean("banner_splash"))
                    Util.setShowCollapAudio(mFirebaseRemoteConfig.getBoolean("CollapsibleBanner_audio"))
                    Util.setShowCollapBannerPhoto(mFirebaseRemoteConfig.getBoolean("collap_banner_photo"))
                    Util.setShowCollapBannerVideo(mFirebaseRemoteConfig.getBoolean("collap_banner_video"))
                    Util.setShowAdInterBack(mFirebaseRemoteConfig.getBoolean("ad_inter_back"))
                    Util.setShowAdsInterstitialMain(mFirebaseRemoteConfig.getBoolean("interstitial_main"))

                    Util.setIsHideSystemNavigation(mFirebaseRemoteConfig.getBoolean("hide_navigation_device"))
                    Util.setPositionAdNativeTutorial(mFirebaseRemoteConfig.getString("tuto_native_ad"))
                    Util.setTypeSplash(mFirebaseRemoteConfig.getString("inter_splash_2"))
                    Util.setTypeNativeAdsLoading(mFirebaseRemoteConfig.getString("native_ads_loading"))

                    Util.setTypeUISelect(mFirebaseRemoteConfig.getString("ui_select"))
                    Util.setShowNativeSelect(mFirebaseRemoteConfig.getBoolean("native_select"))
                    Util.setChangeUiLanguage(mFirebaseRemoteConfig.getString("Change_UI_Language"))

                    Util.setLockPremiumZenreVo(mFirebaseRemoteConfig.getBoolean("Lock_zenreVo"))
                    Util.setShowRewardMirroring(mFirebaseRemoteConfig.getBoolean("reward_mirroring"))

                    Util.setShowLFODuplicate(mFirebaseRemoteConfig.getBoolean("language_first_open_2"))
                    Util.setShowNativeLFODuplicate(mFirebaseRemoteConfig.getBoolean("native_language_dup"))

                    Util.setEnableUMP(mFirebaseRemoteConfig.getBoolean("enable_ump"))

                    Util.showLanguageFirst0pen3 =
                        mFirebaseRemoteConfig.getBoolean("language_first_open_3")
                    Util.showNativeLanguageFirst0pen3 =
                        mFirebaseRemoteConfig.getBoolean("native_language_dup3")
                    Util.setShowCollapBannerSearching(mFirebaseRemoteConfig.getBoolean("CollapBanner_searching"))

                }
            }
            // Runs whether or not the fetch succeeded, so the splash always proceeds. It is
            // skipped once navigation has begun.
            if (!onNextScreen) {
                requestUMP { setupBilling() }
            }

            // checkUpdateApp and the app-open resume toggle run after the flags above are stored,
            // so they see this fetch's values.
            isFetchedRemote = true
            checkUpdateApp()
            if (Util.isShowAdResume) {
                AppOpenManager.getInstance().enableAppResume()
            } else {
                AppOpenManager.getInstance().disableAppResume()
            }
        }
    }


    override fun onPause() {
        // Set before super so in-flight ad callbacks see the pause immediately.
        mIsPause = true
        super.onPause()
    }

    /**
     * Failure both navigates and marks the splash ad closed. onAdClosed only posts the flag, while
     * navigation comes from onNextAction. Each path respects mIsPause.
     */
    private fun showInterSplash() {
        AperoAd.getInstance().onShowSplash(this, object : AperoAdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                if (mIsPause) return
                loadAdsFullIntro()
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (mIsPause) return
                loadAdsFullIntro()
                (App.instance)?.isAdCloseSplash?.postValue(true)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                (App.instance)?.isAdCloseSplash?.postValue(true)

            }


        })
    }

    /**
     * The 30000 and 3000 are passed to the ad library unchanged. When the ad is ready, it is shown
     * only after TIME_DELAY has passed: ready at 2000 ms means it is shown 3000 ms later.
     * onNextAction moves on through the timed navigation.
     */
    private fun loadAndShowInter() {
        AperoAd.getInstance().loadSplashInterstitialAds(this, AdsUtils.getAdIdInterstitialByMediationProvider("0000000000000000"), 30000, 3000, false, object :
            AperoAdCallback() {
            override fun onAdSplashReady() {
                super.onAdSplashReady()
                if (System.currentTimeMillis() - startTime >= TIME_DELAY) {
                    showInterSplash()
                } else {
                    val handler = Handler(mainLooper)
                    handler.postDelayed(
                        { showInterSplash() },
                        (TIME_DELAY - (System.currentTimeMillis() - startTime))
                    )
                }

            }

            override fun onNextAction() {
                super.onNextAction()
                if (mIsPause) return
                loadAdsFullIntro()
            }
        })
    }

    /**
     * Back from the language flow closes the splash without starting another screen.
     */
    override fun onBackPressLanguage() {
        finish()
    }

    /**
     * A null language is ignored. Otherwise changeLanguage applies it, navigates and finishes.
     */
    override fun onChangeLanguage(language: Language?) {
        language?.let { changeLanguage(it.code) }
    }
}
