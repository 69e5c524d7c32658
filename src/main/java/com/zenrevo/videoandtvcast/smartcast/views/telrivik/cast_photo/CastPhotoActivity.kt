/*
 * Shows one photo from a list passed in by the previous screen, lets the user step to neighbouring
 * photos, and casts the current photo to a TV by starting a foreground service. initView rebuilds
 * the incoming list into model with the chosen photo flagged isSelect, and bindViewModel reads
 * model, so initView must have run first; bindViewModel then sets photoPosition and wires the
 * navigation and cast buttons. The TV device is shared through Constants.MTV, and deviceListener
 * turns its connection events into the IConnectTV callbacks onConnect, onDisconnect and onFail,
 * posted to the main looper. The service reports back through a local broadcast handled by
 * broadCastReceiver, and loadAds picks a native ad or a banner once for the ad area.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.CastPhotoViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.zenrevo.videoandtvcast.databinding.ActivityCastPhotoBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.FullAccessActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.DialogUtil
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogConnectToTvStatus
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants

import java.io.File
import java.io.FileOutputStream
import java.net.FileNameMap
import java.net.URLConnection
import java.util.ArrayList
import java.util.Calendar

import kotlin.reflect.KClass

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CastPhotoActivity : BaseActivity<CastPhotoViewModel, ActivityCastPhotoBinding>(), IConnectTV {
    /**
     * Copy of listImage in which the opened photo has isSelect set to true; the next and previous
     * handlers move that flag, so it marks the photo on screen.
     */
    lateinit var model: ArrayList<TypeModel>
    /**
     * Index into model of the photo shown and cast; the next and previous handlers change it by
     * one step at a time, in step with the isSelect flag.
     */
    private var photoPosition: Int = 0
    /**
     * Path of the photo the user opened, compared with each listImage path in initView to decide
     * which model entry starts selected.
     */
    private lateinit var photoSelect: String
    private lateinit var photoPath: String
    private lateinit var photoName: String
    private lateinit var photoType: String
    private lateinit var listImage: List<TypeModel>
    private var typeModel: TypeModel? = null
    private val TAG = "CastPhotoActivity"
    private lateinit var dialogFeedback: DialogFeedback
    private lateinit var app: App
    private lateinit var dialogTelriVik: DialogTelriVik
    private lateinit var connectStatusDialog: DialogConnectToTvStatus
    private var mediaControl: MediaControl? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True when the device chooser was opened from the cast button, so onDeviceReady starts
     * casting on its own; false when it was opened from the connect icon, so connecting alone
     * sends nothing.
     */
    private var isActionCastByUser: Boolean = false
    /**
     * Whether the current photo is being cast; startToService does nothing while it is false, and
     * the cast button flips it.
     */
    private var isCasted: Boolean = false
    /**
     * Set by onConnect and cleared by onDisconnect, so the disconnect toast is shown once per
     * connection rather than on every disconnect callback.
     */
    private var isConnectedCastTv: Boolean = false
    /**
     * Reset to zero by both navigation handlers whenever the shown photo changes.
     */
    private var countClickRotate: Int = 0
    private var checkAllowClickRotate = false
    /**
     * Set by saveImage to the new file's path before the bitmap is written, so it holds that path
     * even if writing then fails.
     */
    private var previousRotatePath = ""
    /**
     * Set when the user confirms a disconnect; the device is actually released only when the
     * service later broadcasts ACTION_STOP, so casting is stopped before the connection goes.
     */
    private var isDisconnect = false

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started; the result callback ignores the result.
     */
    private val fullAccessActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so service broadcasts reach this screen
        // only while it exists; the filter action must match the one the sender uses.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadCastReceiver, IntentFilter("send_data_to_activity"))
        // The subscription icon is hidden for users whose purchase is recorded and otherwise
        // shown.
        mDataBinding.icSubs.visibility =
            if (AppPurchase.getInstance().isPurchased) View.GONE else View.VISIBLE
        mDataBinding.icSubs.setOnClickListener {
            FullAccessActivity.handleSub(this, supportFragmentManager, "FROM_CAST_PHOTO_ACTIVITY")
        }
    }

    override fun initView() {
        loadAds()
        // The observer only hides the ad area and subscription icon; a false value leaves them as
        // they are.
        FullAccessActivity.isFullAccessed().observe(this) { isFullAccessed ->
            if (isFullAccessed) {
                mDataBinding.ctlAdsContainer.visibility = View.INVISIBLE
                mDataBinding.icSubs.visibility = View.GONE
            }
        }
        mDataBinding.imgBack.setOnClickListener {
            onBackPressed()
        }
        model = ArrayList()
        listImage = ArrayList()
        // Every connection callback below goes through app.onConnectTV, which is set to this
        // activity here, so onConnect, onDisconnect and onFail all land back in this screen.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // When a device left connected by an earlier screen is present, its player and control
        // capabilities are fetched and the icon shows connected; a missing or unconnected device
        // both show the disconnected icon.
        Constants.MTV?.let {
            if (Constants.MTV?.isConnected == true) {
                mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
                mediaControl = Constants.MTV?.getCapability(MediaControl::class.java)
                mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_connect)
            } else {
                mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_disconnect)
            }
        } ?: kotlin.run {
            mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_disconnect)
        }
        val bundle = intent.getBundleExtra("intent bundle photo")
        bundle?.apply {
            // getData hands the list out and clears the holder, so the list can be read only once
            // per handoff.
            if(DataPhotoHolder.hasData()){
                // The cast throws if the held list is not a MutableList.
                listImage = DataPhotoHolder.getData() as MutableList<TypeModel>
            }
            // The !! reads throw if the bundle lacks any of these four keys.
            photoSelect = getString("intent bundle photo select")!!
            photoPath = getString("intent bundle photo path")!!
            photoName = getString("intent bundle photo name")!!
            photoType = getString("intent bundle photo type")!!
            val typeModel = TypeModel()
            typeModel.path = photoPath
            typeModel.name = photoName
            typeModel.dataType = photoType
        }
        // Example: listImage paths a, b, c with photoSelect b gives model flags false, true,
        // false. If no path matches, no entry is flagged; if several entries share the path, each
        // of them is flagged.
        if (listImage.size > 0) {
            for (i in listImage.indices) {
                if (photoSelect == listImage[i].path) {
                    // The copy keeps the source fields, with the selection flag set to true for
                    // the opened photo and the last value set to 0L.
                    model.add(
                        TypeModel(
                            listImage[i].id,
                            listImage[i].path,
                            listImage[i].path,
                            listImage[i].name,
                            listImage[i].size,
                            listImage[i].duration,
                            listImage[i].dataType,
                            listImage[i].dateCreated,
                            listImage[i].folderPlaylist,
                            true,
                            0L
                        )
                    )
                } else {
                    model.add(
                        TypeModel(
                            listImage[i].id,
                            listImage[i].path,
                            listImage[i].path,
                            listImage[i].name,
                            listImage[i].size,
                            listImage[i].duration,
                            listImage[i].dataType,
                            listImage[i].dateCreated,
                            listImage[i].folderPlaylist,
                            false,
                            0L
                        )
                    )
                }
            }
        }
    }
    /**
     * Built on first use, which is in loadAds; the native ad is allowed only when the remote
     * setting reads "native" and the native preview switch is on, and it starts invisible until
     * content arrives.
     */
    private val nativeAdHelper by lazy {
        val adUnitId = AdsUtils.getAdIdNativeByMediationProvider(
            "YOUR_NATIVE_AD_UNIT_ID"
        )
        val shouldShowNative =
            (Util.isShowPreviewNativeOrBanner() == "native" && Util.isShowNativePreview())
        val adRequest = NativeAdConfig(
            adUnitId,
            shouldShowNative,
            true,
            R.layout.native_preview
        )
        val adNativeHelper = NativeAdHelper(this@CastPhotoActivity, this@CastPhotoActivity, adRequest)
        adNativeHelper.setAdVisibility(AdOptionVisibility.INVISIBLE)
        adNativeHelper
    }
    /**
     * Banner counterpart of nativeAdHelper, allowed only when the remote setting reads "banner"
     * and banners are switched on; loadAds checks the native helper first, so native wins if both
     * would be allowed.
     */
    private val bannerAdHelper by lazy {
        val adUnitId = AdsUtils.getAdIdBannerByMediationProvider(
            "YOUR_BANNER_AD_UNIT_ID"
        )
        val shouldShowBanner =
            (Util.isShowPreviewNativeOrBanner() == "banner" && Util.isShowAdsBanner())
        val adRequest = BannerAdConfig(
            adUnitId,
            shouldShowBanner,
            true
        )
        BannerAdHelper(this@CastPhotoActivity, this@CastPhotoActivity, adRequest)
    }

    /**
     * Guards requestNative so that only one native request runs at a time: requestNative clears
     * it, and only the state collector started in loadAndShowNative sets it back, once a request
     * ends Loaded or Fail.
     */
    private var isCanLoadNative = true

    /**
     * Chooses exactly one ad form: native hides the banner frame, banner hides the native frame,
     * and when neither may show the whole ad container is removed.
     */
    private fun loadAds() {
        if (nativeAdHelper.nativeAdConfig.canShowAds) {
            mDataBinding.flBanner.visibility = View.GONE
            loadAndShowNative()
        } else if (bannerAdHelper.bannerAdConfig.canShowAds) {
            mDataBinding.flAdNative.visibility = View.GONE
            loadAndShowBannerAds()
        } else {
            mDataBinding.ctlAdsContainer.visibility = View.GONE
        }
    }

    private fun loadAndShowNative() {
        mDataBinding.flAdNative.visibility = View.VISIBLE
        nativeAdHelper.setShimmerLayoutView(mDataBinding.shimmer.shimmerContainerNative)
        nativeAdHelper.setNativeContentView(mDataBinding.flAdNative)
        requestNative()
        // The collector runs on lifecycleScope, so it stops when the activity is destroyed.
        nativeAdHelper.adNativeState.onEach { adNativeState ->
            isCanLoadNative = adNativeState is AdNativeState.Loaded || adNativeState is AdNativeState.Fail
        }.launchIn(lifecycleScope)
    }

    private fun loadAndShowBannerAds() {
        mDataBinding.flBanner.visibility = View.VISIBLE
        bannerAdHelper.setBannerContentView(mDataBinding.flBanner)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    /**
     * Enum singleton that carries the photo list from the previous screen without putting it into
     * the intent; the sender calls setData, and this screen reads it once through getData.
     */
    enum class DataPhotoHolder {
        INSTANCE;

        private var listTypeModel: List<TypeModel>? = null

        companion object {
            fun hasData(): Boolean {
                return INSTANCE.listTypeModel != null
            }

            // Hands the held list out once and clears it.
            fun getData(): List<TypeModel>? {
                val temp = INSTANCE.listTypeModel
                INSTANCE.listTypeModel = null
                return temp
            }

            /**
             * Passing null clears the holder, so hasData then reports false.
             */
            fun setData(objectList: List<TypeModel>?) {
                INSTANCE.listTypeModel = objectList
            }
        }
    }

    /**
     * Finds the flagged entry, shows it with Glide, fills in its name and type, and greys out
     * whichever arrow has nothing beyond it. If nothing is flagged, photoPosition stays 0 and no
     * photo is loaded.
     */
    override fun bindViewModel() {
        for (i in model.indices) {
            if (model[i].isSelect) {
                photoPosition = i
                val image = File(model[i].path)
                Glide.with(this).load(image)
                    .into(mDataBinding.ivPhotoShow)
                mDataBinding.txtFileName.text = image.nameWithoutExtension
                setTypeFile(model[i].path)
                // Example: with three photos and the third flagged, photoPosition is 2, so
                // previous stays enabled and next is disabled.
                if (photoPosition == 0) {
                    toggleBtnPrevious(false)
                }
                if (photoPosition >= model.size - 1) {
                    toggleBtnNext(false)
                }
            }
        }
        // A single photo has neither a next nor a previous one, so both arrows are disabled.
        if (model.size == 1) {
            toggleBtnNext(false)
            toggleBtnPrevious(false)
        }
        // Locates the selected index by scanning the flags, moves the flag one step forward, and
        // shows and casts that photo. Example: with four photos and the flag at 1, the flag moves
        // to 2 and next stays enabled; a further press moves it to 3 and disables next.
        mDataBinding.imgNext.setOnClickListener {
            countClickRotate = 0
            var onPos = 0
            for (i in model.indices) {
                if (model[i].isSelect) {
                    onPos = i
                }
            }
            if (onPos >= model.size-1) {
                Toast.makeText(this, getString(R.string.cannot_forward), Toast.LENGTH_SHORT).show()
            } else {
                for (i in model.indices) {
                    model[i].isSelect = false
                }
                model[onPos+1].isSelect = true
                val image = File(model[onPos+1].path)

                Glide.with(this)
                    .load(image)
                    .into(mDataBinding.ivPhotoShow)
                mDataBinding.txtFileName.text = image.nameWithoutExtension
                // startToService returns without casting unless a device is connected and isCasted
                // is true, so browsing while not casting only changes the preview.
                startToService(model[onPos + 1], "image")
                // Incremented rather than set from onPos, so it stays right only while it already
                // equals onPos, which the handlers keep by moving both together.
                photoPosition++
                setTypeFile(model[photoPosition].path)

                if (photoPosition >= model.size - 1) {
                    toggleBtnNext(false)
                }else {
                    toggleBtnNext(true)
                }
                toggleBtnPrevious(true)
            }
        }
        // Mirror of the next handler: moves the flag one step back, shows and casts that photo,
        // and shows a toast instead when the first photo is already selected.
        mDataBinding.imgPrevious.setOnClickListener {
            countClickRotate = 0
            var onPos = 0
            for (i in model.indices) {
                if (model[i].isSelect) {
                    onPos = i
                }
            }
            if (onPos == 0) {
                Toast.makeText(this, getString(R.string.cannot_back_cast), Toast.LENGTH_SHORT).show()
            } else {
                for (i in model.indices) {
                    model[i].isSelect = false
                }
                model[onPos-1].isSelect = true
                val image = File(model[onPos-1].path)

                Glide.with(this)
                    .load(image)
                    .into(mDataBinding.ivPhotoShow)
                mDataBinding.txtFileName.text = image.nameWithoutExtension
                startToService(model[onPos-1], "image")
                photoPosition--
                setTypeFile(model[photoPosition].path)

                if (photoPosition <= 0) {
                    toggleBtnPrevious(false)
                }else {
                    toggleBtnPrevious(true)
                }
                toggleBtnNext(true)
            }
        }
        mDataBinding.imgConnect.setOnClickListener {
            hConnectToggle()
        }
        // With a connected device the button toggles casting; stopping also sends ACTION_STOP,
        // resets the label, and asks for a fresh native ad. Without a device it opens the chooser,
        // marking the action as user cast so casting begins once the device is ready.
        mDataBinding.txtCastTo.setOnClickListener {
            Constants.MTV?.let {
                if (Constants.MTV?.isConnected == true) {
                    if(!isCasted){
                        isCasted = true
                        startToService(model[photoPosition], "image")
                    }else{
                        requestNative()
                        sendActionToService(ForegroundService.ACTION_STOP)
                        isCasted = false
                        toggleCasted(false)
                    }
                    // Leaves the click lambda so that the chooser below is not opened while a
                    // device is connected.
                    return@setOnClickListener
                }
            }
            isActionCastByUser = true
            dialogTelriVik.show()
        }
    }

    /**
     * Sends the service an intent carrying only an action code. From Android 8 on, the platform
     * requires a service started with startForegroundService to call startForeground soon after
     * starting.
     */
    private fun sendActionToService(action: Int) {
        val intentService = Intent(this, ForegroundService::class.java)
        intentService.putExtra("action_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post { this.startForegroundService(intentService) }
        } else {
            startService(intentService)
        }
    }

    /**
     * Derives the type label from the file name through the JDK FileNameMap; an image type loses
     * its "image/" prefix, so "image/jpeg" shows "jpeg", other types show in full, and an unknown
     * name shows empty.
     */
    private fun setTypeFile(pathFile: String) {
        val file = File(pathFile)
        val absolutePath = file.absolutePath
        val mime: FileNameMap = URLConnection.getFileNameMap()
        var type = mime.getContentTypeFor("file://$absolutePath") ?: ""
        if (type.contains("image/", ignoreCase = true))
            type = type.removePrefix("image/")
        mDataBinding.txtFileType.text = type
    }

    /**
     * Casts only when a device is present and connected and isCasted is true. It switches the
     * button to its stop state and, if something is already playing, stops the service first, so
     * the new intent starts a fresh run. The cast to Parcelable throws if TypeModel does not
     * implement it.
     */
    internal fun startToService(data: TypeModel, typeMedia: String) {
        if (Constants.MTV != null) {
            if(Constants.MTV != null && Constants.MTV!!.isConnected && isCasted){
                toggleCasted(true)
                val intent = Intent(this, ForegroundService::class.java)
                if (ForegroundService.isPlaying()) {
                    stopService(intent)
                }
                intent.putExtra("typeModelToForeGroundService", data as Parcelable)
                intent.putExtra("typeMediaToForeGroundService", typeMedia)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Handler(Looper.getMainLooper()).post { this.startForegroundService(intent) }
                } else {
                    startService(intent)
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's own Pictures folder, creating the
     * folder if needed. The name carries the current time in milliseconds, an existing file with
     * that name is deleted first, and exceptions are printed and swallowed.
     */
    private fun saveImage(finalBitmap: Bitmap) {
        val root: String =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val myDir = File(root)
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        val fileName = "CastTV-Rotate-" + Calendar.getInstance().timeInMillis + ".jpg"
        val file = File(myDir, fileName)
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            previousRotatePath = file.path
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a connected device, confirming the dialog only stops the service and sets isDisconnect;
     * broadCastReceiver releases the device when ACTION_STOP comes back. Otherwise the chooser
     * opens with isActionCastByUser false, so connecting will not start a cast.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null) {
            if(Constants.MTV != null && Constants.MTV!!.isConnected){
                DialogUtil.showDialogDisconnectTV(this){
                    sendActionToService(ForegroundService.ACTION_STOP)
                    isDisconnect=true
                }
                return
            }
        }
        isActionCastByUser = false
        dialogTelriVik.show()
    }

    /**
     * Creates both connection dialogs once; it must run before any dialogTelriVik.show call, which
     * initView ensures. A reconnect from the status dialog goes through connectDevice like a fresh
     * choice.
     */
    private fun setDialogCast() {
        connectStatusDialog = DialogConnectToTvStatus(
            activity = this,
            onReconnect = { device ->
                connectDevice(device)
            })
        // Choosing a device stores it on the status dialog, starts connecting, and shows progress;
        // the results then arrive through deviceListener.
        dialogTelriVik = DialogTelriVik(this,
            true,
            onHelp = {
                showActivity(HelpActivity::class.java)
            },
            onWebBrowserCast = {
                showActivity(CastWebBrowserActivity::class.java, null)
            },
            onFeedback = {
                dialogFeedback = DialogFeedback(
                    this,
                    false,
                    onSubmit = { device, help ->
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "message/rfc822"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SharePrefUtils.email1))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        intent.putExtra(Intent.EXTRA_TEXT, "$device: $help")
                        try {
                            // The message/rfc822 type limits the chooser to mail apps; the body
                            // joins the two feedback answers as "device: help".
                            startActivity(Intent.createChooser(intent, "Send mail..."))
                        } catch (e: ActivityNotFoundException) {
                            // Reached when no app can handle the mail intent, so the user gets a
                            // toast instead of a crash.
                            Toast.makeText(
                                this,
                                getString(R.string.there_are_no_email),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    onNotNow = {
                        if (dialogFeedback.isShowing) {
                            // Dismissing feedback returns the user to the device chooser that was
                            // closed when feedback opened.
                            dialogFeedback.dismiss()
                            dialogTelriVik.show()
                        }
                    }
                )
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            onCancel = {
                if (dialogTelriVik.isShowing) {
                    // The isShowing check keeps dismiss from running on a dialog that is already
                    // gone.
                    dialogTelriVik.dismiss()
                }
            },
            onClickDevice = { device ->
                connectStatusDialog.device = device
                connectDevice(device)
                connectStatusDialog.show()
            }
        )
    }
    /**
     * Builds and shows a confirm dialog; confirming disconnects a connected device, stops the
     * service if it is running, detaches deviceListener, clears the shared device and then reports
     * onDisconnect. The device is cleared even when it was already disconnected.
     */
    private fun setDialogDisconnectTV(message: String){
        dialogDisconnectTv = DialogDisconnectTV(this, false,
            message = message,
            onDisconnect = {
                Constants.MTV?.let {
                    if (Constants.MTV?.isConnected == true) {
                        Constants.MTV?.disconnect()
                        val activity = this
                        if (Constants.isMyServiceRunning(activity, ForegroundService::class.java)) sendActionToService(ForegroundService.ACTION_STOP)
                    }
                    Constants.MTV?.removeListener(deviceListener)
                    Constants.MTV = null
                    Looper.getMainLooper()?.let {
                        Handler(it).post {
                            // Posted to the main looper because onDisconnect updates views.
                            app.onConnectTV.onDisconnect()
                        }
                    }
                }
                if (dialogDisconnectTv.isShowing) {
                    dialogDisconnectTv.dismiss()
                }
            }
        )
        dialogDisconnectTv.show()
    }
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    /**
     * Only the player capability is refreshed here, not mediaControl; a fresh native ad is also
     * requested, subject to the isCanLoadNative gate.
     */
    override fun onConnect() {
        Constants.MTV?.let {
            isConnectedCastTv = true
            mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
            mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_connect)
            connectStatusDialog.progressConnectStatus(1)
            requestNative()
        }
    }

    /**
     * Resets the icon and the player and, if casting, stops the service and resets the button.
     * Exceptions are printed and swallowed so a disconnect never brings the screen down.
     */
    override fun onDisconnect() {
        try {
            if (isConnectedCastTv){
                Toast.makeText(this, R.string.disconnect_tv,Toast.LENGTH_SHORT).show()
                isConnectedCastTv = false
            }
            mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_disconnect)
            mediaPlayer = null
            if (isCasted){
                sendActionToService(ForegroundService.ACTION_STOP)
                isCasted = false
                toggleCasted(false)
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Leaves isCasted as it is; the status dialog is told of the failure so it can offer
     * onReconnect.
     */
    override fun onFail() {
        mDataBinding.imgConnect.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
        connectStatusDialog.progressConnectStatus(3)
    }
    /**
     * Releases the shared device after a failed connection attempt; the argument is only used for
     * the log line.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
        mediaPlayer = null
    }

    /**
     * Unlike connectFailed, this does not call disconnect, since it runs from
     * onDeviceDisconnected.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
        mediaPlayer = null
    }

    /**
     * Each step that touches views or the IConnectTV callbacks is posted to the main looper.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            // Stored globally for other screens; set back to an empty string on disconnection or
            // failure.
            Constants.serviceId = device.serviceId
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing) {
                        dialogTelriVik.dismiss()
                    }
                    // Runs on lifecycleScope, so the delayed cast is dropped if the activity is
                    // destroyed during the 800 ms wait; it casts only if the chooser was opened
                    // from the cast button.
                    lifecycleScope.launch {
                        delay(800)
                        if(isActionCastByUser){
                            isCasted = true
                            startToService(model[photoPosition], "image")
                        }
                    }
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            // The shared device is cleared before onDisconnect is posted, so onDisconnect sees no
            // device.
            connectEnded(Constants.MTV)
            Constants.serviceId = ""
            Looper.getMainLooper()?.let {
                Handler(it).post { app.onConnectTV.onDisconnect() }
            }
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            // Every pairing type is ignored, so no pairing prompt is shown from this screen.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {}
                DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        // Clears the device before posting onFail, so a retry from the status dialog starts from
        // an empty state.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(Constants.MTV)
            Constants.serviceId = ""
            Looper.getMainLooper()?.let {
                Handler(it).post { app.onConnectTV.onFail() }
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }
    }
    /**
     * Detaches deviceListener so the shared device, which outlives this screen, does not call back
     * into it, and stops a running cast. The device itself stays connected in Constants.MTV for
     * other screens.
     */
    override fun onDestroy() {
        Constants.MTV?.removeListener(deviceListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        Constants.MTV?.let {
            if(Constants.MTV?.isConnected == true && ForegroundService.isPlaying()) sendActionToService(ForegroundService.ACTION_STOP)
        }
        super.onDestroy()
    }

    /**
     * Stops an active cast before leaving, so the TV does not keep showing a photo from a closed
     * screen.
     */
    override fun onBackPressed() {
        Constants.MTV?.let {
            if(Constants.MTV?.isConnected == true && ForegroundService.isPlaying()) sendActionToService(ForegroundService.ACTION_STOP)
        }
        finish()
        super.onBackPressed()
    }

    /**
     * The arrow's enabled state follows its icon, so a greyed arrow cannot be clicked.
     */
    private fun toggleBtnPrevious(isActive: Boolean) {
        if (isActive) {
            mDataBinding.imgPrevious.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_previous))
            mDataBinding.imgPrevious.isEnabled = true
        } else {
            mDataBinding.imgPrevious.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_previous_disable))
            mDataBinding.imgPrevious.isEnabled = false
        }
    }

    private fun toggleBtnNext(isActive: Boolean) {
        if (isActive) {
            mDataBinding.imgNext.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_next))
            mDataBinding.imgNext.isEnabled = true
        } else {
            mDataBinding.imgNext.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_next_disable))
            mDataBinding.imgNext.isEnabled = false
        }
    }

    /**
     * Replaces any earlier device: its listener is removed and it is disconnected before the new
     * one is stored, so at most one device carries deviceListener. Connection results then arrive
     * through deviceListener.
     */
    private fun connectDevice(device: ConnectableDevice) {
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
        Constants.MTV = device
        Constants.MTV?.addListener(deviceListener)
        Constants.MTV?.connect()
        connectStatusDialog.progressConnectStatus(2)
    }

    /**
     * Skips the request while an earlier one has not yet ended.
     */
    private fun requestNative() {
        if (isCanLoadNative) {
            isCanLoadNative = false
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * typeModel is overwritten by each broadcast and becomes null when the extra is absent; a null
     * intent gives a null action, which matches no branch.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val typeModel = intent?.getParcelableExtra<TypeModel>("typeModel")
            this@CastPhotoActivity.typeModel = typeModel
            val action = intent?.getIntExtra("action", -1)
            when (action) {
                ForegroundService.ACTION_IDLE -> {
                    checkAllowClickRotate = true

                }

                // Completes a disconnect started in hConnectToggle: once casting has stopped, the
                // device is disconnected, detached and cleared, and onDisconnect is posted.
                // Without isDisconnect, a stop broadcast changes nothing here.
                ForegroundService.ACTION_STOP -> {
                    if(isDisconnect){
                        isDisconnect= false
                        if (Constants.MTV != null) {
                            Constants.MTV?.let {
                                if (Constants.MTV?.isConnected == true) {
                                    Constants.MTV?.disconnect()
                                }
                            }
                            Constants.MTV?.removeListener(deviceListener)
                            Constants.MTV = null
                            Looper.getMainLooper()?.let {
                                Handler(it).post {
                                    app.onConnectTV.onDisconnect()
                                }
                            }
                        }
                    }
                }

                // Records a successful cast in analytics after the service reports that the photo
                // was shown.
                ForegroundService.ACTION_SHOW_MEDIA_SUCCESS -> {
                    FirebaseAnalyticUtils.logEventTracking("Cast_photo_success")
                }
            }
        }
    }
    /**
     * Switches the cast button between its stop label and icon and its preview label and icon.
     */
    private fun toggleCasted(isCast: Boolean) {
        if (isCast) {
            mDataBinding.txtCastTo.setText(R.string.stop_cast)
            mDataBinding.txtCastTo.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_stop_cast, 0, 0, 0
            )
        } else {
            mDataBinding.txtCastTo.setText(R.string.preview_cast)
            mDataBinding.txtCastTo.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_play_cast, 0, 0, 0
            )
        }
    }
    /**
     * This screen hosts no fragments, so fragment callbacks and switching do nothing.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    /**
     * The base activity creates the view model from this class.
     */
    override fun createViewModel(): Class<CastPhotoViewModel> = CastPhotoViewModel::class.java

    override fun getContentView(): Int = R.layout.activity_cast_photo

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean,
    ) = Unit
}
