/*
 * Sets up process-wide services when the application starts and hands them to activities. onCreate
 * builds the preferences helper, scheduler, data manager and database first, because
 * ViewModelFactory needs all of them. It then configures the ad library, billing products,
 * Firebase, device discovery and Koin. Activities call requestInject, requestInjectV2 or
 * requestInjectV3 to receive the shared objects, and the companion instance gives static access
 * once onCreate has set it. The cast flag and the TV connection and playing listeners are kept
 * here as mutable state shared with the rest of the app.
 */
package com.zenrevo.videoandtvcast.smartcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.PurchaseItem
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.AppSchedulerProvider
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseActivityV2
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseActivityV3
import com.connectsdk.discovery.DiscoveryManager
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.NetworkUtil
import com.zenrevo.videoandtvcast.smartcast.utils.SharePreferencesManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.AppDataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.ViewModelFactory
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.listener.IPlayingTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.IPreferenceHelper
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.PreferencesHelper
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.DeviceConnectService
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.notification.di.getNotificationBrowserMirroringKoinModule

import info.dvkr.screenstream.common.logger.LoggerHelper
import info.dvkr.screenstream.di.getScreenStreamKoinModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class App : AdsMultiDexApplication() {

    /**
     * Stays null until onCreate creates it, and only this class can replace it because the setter
     * is private. The JvmName on the getter prevents a JVM signature clash with the explicit
     * getStorageCommon function.
     */
    var storageCommon: StorageCommon? = null
        @JvmName("storageCommonValue") get
        private set
    fun getStorageCommon() = storageCommon
    lateinit var factory: ViewModelFactory
    lateinit var scheduler: ISchedulerProvider
    lateinit var dataManager: DataManager
    /**
     * These fields are lateinit, so reading onConnectTV or calling getOnConnectTV before a
     * listener is set throws UninitializedPropertyAccessException.
     */
    private lateinit var iConnectTV: IConnectTV
    private lateinit var iPlayingTV: IPlayingTV
    var isCasted: Boolean = false
    private lateinit var preferencesHelper: IPreferenceHelper
    private lateinit var appDatabase: AppDatabase
    /**
     * Both flags start as false, and observers keep receiving false until something sets a new
     * value.
     */
    val isAdCloseSplash = MutableLiveData(false)
    var adsShowPermission = MutableLiveData(false)

    companion object {
        // Assigned in onCreate only after factory is built, so code that reads it earlier gets
        // null.
        var instance: App? = null
            @JvmName("instanceValue") get
            private set
        fun getInstance() = instance
    }

    fun setIsCasted(casted: Boolean) {
        isCasted = casted
    }

    fun getIsCasted(): Boolean {
        return isCasted
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase is initialised first because initRemoteConfig, called next, uses
        // Firebase.remoteConfig.
        FirebaseApp.initializeApp(applicationContext)

        initRemoteConfig()
        preferencesHelper = PreferencesHelper(this)
        scheduler = AppSchedulerProvider()
        dataManager = AppDataManager(preferencesHelper)
        // The !! turns a null database into a NullPointerException, which stops startup instead of
        // building a factory without a database.
        appDatabase = AppDatabase.getInstance(applicationContext)!!
        factory = ViewModelFactory(dataManager, scheduler, appDatabase)
        instance = this
        storageCommon = StorageCommon()

        //init adsKey
        aperoAdConfig = AperoAdConfig(this, 9, "develop")
        // The test device list is set before the config is passed to AperoAd init, a few lines
        // below.
        aperoAdConfig.setListDeviceTest(getListTestDeviceId())
        // Inside apply, this is the new AdjustConfig. It is attached to aperoAdConfig first, and
        // its purchase and impression event names are then set through the config's reference to
        // it.
        AdjustConfig(getAdjustToken()).apply {
            aperoAdConfig.setAdjustConfig(this)
            aperoAdConfig?.adjustConfig?.eventNamePurchase = "YOUR_PURCHASE_EVENT_TOKEN"
            aperoAdConfig?.adjustConfig?.eventAdImpression = "YOUR_AD_IMPRESSION_EVENT_TOKEN"
        }

        aperoAdConfig.setVariant(false)
        //setting the number of retry ad load
        aperoAdConfig.numberOfTimesReloadAds = 3
        AperoAd.getInstance().init(this, aperoAdConfig, false)

        // Set after AperoAd init, so it changes the same aperoAdConfig instance that was already
        // passed to init.
        aperoAdConfig.setIdAdResume(getOpenAppAdId())

        //create pref
        SharePreferencesManager.initializeInstance(this)

        //check network
        NetworkUtil.initNetwork(this)

        //billing
        initBilling()

        Admob.getInstance().setFan(true);
        Admob.getInstance().setAppLovin(true);
        AppOpenUtils.disableAppResumeWithActivity(SplashActivity::class.java)
        Admob.getInstance().openActivityAfterShowInterAds = true

        FirebaseAnalyticUtils.init(this)
        createChannelNotification()
        DiscoveryManager.init(this@App.applicationContext)
        // Connect SDK needs DiscoveryManager.init with the application context before
        // getInstance().start() can be called.
        DiscoveryManager.getInstance().start()
        DeviceConnectService.enqueueWork(this@App, Intent())

        LoggerHelper.initLogger(this@App)
        // Koin starts last. startKoin throws if Koin is already running in the process, and
        // Application.onCreate runs once per process.
        initKoin()
    }

    private fun initKoin() {
        startKoin {
            // With override disabled, a definition registered twice across the two combined module
            // lists causes an error instead of the later one replacing the earlier.
            allowOverride(false)
            androidContext(this@App)
            modules(
                getNotificationBrowserMirroringKoinModule() + getScreenStreamKoinModule()
            )
        }
    }

    private fun initBilling() {
        // Each PurchaseItem takes a product id and an integer, and the yearly item also passes the
        // extra string "freetrial". The items reach AppPurchase in this list order.
        val listIAP: MutableList<PurchaseItem> = ArrayList()
        listIAP.add(
            PurchaseItem(
                "screen.mirroring.vip.lifetime.new",
                1
            )
        )
        listIAP.add(
            PurchaseItem(
                "mirroring.yearly.iap.free.3days",
                "freetrial",
                2
            )
        )
        listIAP.add(
            PurchaseItem(
                "mirroring.monthly.iap",
                2
            )
        )
        AppPurchase.getInstance().initBilling(this, listIAP);
    }

    private fun initRemoteConfig() {
        // default fetch settings
        val configSettings = remoteConfigSettings {
        }
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }.also {
            // fetchAndActivate runs asynchronously and is not awaited. Values read right after
            // startup may therefore still come from remote_config_defaults.
            it.fetchAndActivate()
        }
    }

    private fun getListTestDeviceId(): List<String> {
        val listDeviceTest: MutableList<String> = ArrayList()
        listDeviceTest.add("A7597DD9934F7AB9584ED1CE6CFBECEB")
        listDeviceTest.add("080665A592E4B6878016D7DB86B8EF15")
        listDeviceTest.add("A38803DA313B52ABF24BED8CCE7EA702")
        listDeviceTest.add("30D677B03B574CE28E6051844EF1A716")
        listDeviceTest.add("31D91F9E60A393B283A5165A1057CAC1")
        return listDeviceTest
    }

    /**
     * The result of AdsUtils may be null, and it is passed unchanged to setIdAdResume.
     */
    private fun getOpenAppAdId(): String? {
        return AdsUtils.getAdIdAppOpenByMediationProvider(
            "YOUR_APP_OPEN_AD_UNIT_ID"
        )
    }


    private fun getAdjustToken(): String {
        return getString(R.string.adjust_token)
    }

    /**
     * Notification channels exist only from API 26, so older versions skip this block and post
     * notifications without a channel.
     */
    private fun createChannelNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "cast_tv_service_vhv", "cast tv service VHV", NotificationManager.IMPORTANCE_LOW
            )
            // A null sound makes notifications on this channel silent.
            notificationChannel.setSound(null, null)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            // Calling this on every launch with the same channel id is allowed, and the system
            // keeps any importance the user has changed.
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }


    /**
     * Passes the shared factory, dataManager and scheduler to an activity; the three requestInject
     * variants differ only in the activity base class they accept.
     */
    fun requestInject(activity: BaseActivity<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    fun requestInjectV2(activity: BaseActivityV2<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    fun requestInjectV3(activity: BaseActivityV3<*, *>) {
        activity.inject(factory, dataManager, scheduler)
    }

    /**
     * A property view over iConnectTV. JvmName on both accessors stops them from clashing on the
     * JVM with the explicit getOnConnectTV and setOnConnectTV below.
     */
    var onConnectTV: IConnectTV
        @JvmName("onConnectTVValue") get() = iConnectTV
        @JvmName("onConnectTVValue") set(value) { iConnectTV = value }

    fun setOnConnectTV(iConnectTV: IConnectTV) {
        this.iConnectTV = iConnectTV
    }

    fun getOnConnectTV(): IConnectTV {
        return iConnectTV
    }

    /**
     * iPlayingTV is lateinit too, so getOnPlayingTV throws until a listener has been set here.
     */
    fun setOnPlayingTV(iPlayingTV: IPlayingTV) {
        this.iPlayingTV = iPlayingTV
    }

    fun getOnPlayingTV(): IPlayingTV {
        return iPlayingTV
    }
}
