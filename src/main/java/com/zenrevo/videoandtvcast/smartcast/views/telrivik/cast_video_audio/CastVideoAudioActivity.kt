/*
 * Plays a chosen video or audio file in a local ExoPlayer preview and, when a Connect SDK TV is
 * connected, hands the same item and the playlist to ForegroundService so it plays on the TV.
 * initView reads the launch data, builds the player and the playlist listVideoOrAudio, and
 * bindViewModel wires the buttons. Play, pause, next and back either drive the local player or
 * send an action int to the service, depending on isCasted. The service reports back through a
 * local broadcast on "send_data_to_activity", which keeps the preview in step with the TV, while
 * connection events arrive through deviceListener and the IConnectTV callbacks. The connected
 * device is held in the shared Constants.mTV, so each connect, disconnect and failure path
 * replaces or clears it there.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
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
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityCastVideoAudioBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.BuildConfig
import com.zenrevo.videoandtvcast.smartcast.FullAccessActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.DialogUtil
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.utils.toGone
import com.zenrevo.videoandtvcast.smartcast.utils.toVisible
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.ExtendedTimeBar
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet.BottomSheetPlaylist
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogConnectToTvStatus
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDownloadSubtitles
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogHelpPopup
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogOpenFrom
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogSubtitles
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.PopupMenuMain
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.listener.IPlayingTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import kotlin.reflect.KClass

/**
 * Implements IConnectTV so that connection results routed through app.onConnectTV land in
 * onConnect, onDisconnect and onFail on this screen; the IPlayingTV and fragment hooks further
 * down have empty bodies.
 */
class CastVideoAudioActivity : BaseActivity<CastVideoAudioViewModel, ActivityCastVideoAudioBinding>(),
    IConnectTV, IPlayingTV {

    /**
     * Seek step in milliseconds. The 10000 default is overwritten in initView by the saved
     * preference, which itself defaults to 15000, so on a first run the player is built with
     * 15000.
     */
    private var timeForwardRewind = 10000
    /**
     * Holds "video" or whatever the bundle passes under Constants.BUNDLE_TYPE; any value other
     * than "video" switches to the audio layout and the audio play and pause icons.
     */
    private var typeMedia = "video"
    /**
     * Assigned only inside the bundle branch of initView; with no bundle it stays uninitialized
     * and must not be read.
     */
    private lateinit var pathSelect: String
    /**
     * Path that decides which playlist entry is built with the selected flag; for "cast web" it
     * equals pathSelect.
     */
    private lateinit var videoSelect: String
    private lateinit var dialogOpenFrom: DialogOpenFrom
    private lateinit var dialogDownloadSubtitle: DialogDownloadSubtitles
    private lateinit var bottomSheetPlayList: BottomSheetPlaylist
    private lateinit var dialogSubtitles: DialogSubtitles
    lateinit var dialogTelriVik: DialogTelriVik
    lateinit var dialogFeedback: DialogFeedback
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogHelpPopup: DialogHelpPopup
    /**
     * Last item received from the service broadcast; ACTION_NEXT_BACK uses its path to find the
     * new playlist index.
     */
    var typeModel: TypeModel? = null
    lateinit var responseListener: ResponseListener<Any>
    /**
     * Source list exactly as delivered by the caller; listVideoOrAudio is rebuilt from it with
     * fresh ids and selection flags.
     */
    private var listVideo = ArrayList<TypeModel>()
    /**
     * Playlist that the screen navigates and sends to the service; playPosition indexes into it,
     * so every index use assumes playPosition stays within 0 until size minus 1.
     */
    private lateinit var listVideoOrAudio: MutableList<TypeModel>
    private lateinit var popupMenuCast: PopupMenuMain
    private lateinit var editor: SharedPreferences
    private var mimeType: String? = null
    /**
     * True while the current item is meant to play on the TV. It routes play and pause to the
     * service instead of the local player and is cleared on stop, disconnect or network loss.
     */
    private var isCasted = false
    private lateinit var app: App
    /**
     * Set when the body cast button is pressed with no connected TV, so onConnect starts casting
     * right after the connection; the top-bar button clears it so that connecting alone does not
     * cast.
     */
    private var isActionCastByUser = false
    private var playPosition = 0
    private var mediaControl: MediaControl? = null
    private var mediaPlayer: MediaPlayer? = null
    private var volumeControl: VolumeControl? = null
    private var simpleExoPlayer: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    /**
     * Set by the disconnect confirmation so that, once the service answers ACTION_STOP, the
     * receiver also disconnects the TV and clears Constants.mTV.
     */
    private var isDisconnect = false
    private val TAG = "CastVideoAudioActivity"
    private lateinit var connectStatusDialog: DialogConnectToTvStatus
    private var connectivityManager: ConnectivityManager? = null
    private var checkModePlayList = 1
    /**
     * Set by onConnect so that onDisconnect shows the disconnect toast only after a connection was
     * reported here.
     */
    private var isConnectedCastTv = false
    /**
     * True while a cast request is outstanding; the play buttons ignore taps until ACTION_START
     * arrives or disableTimeBar(false) clears it.
     */
    private var isLoadingCastTv = false
    /**
     * Set when local playback ends while casting, so the next play tap restarts the service with
     * the current item instead of sending ACTION_PLAY.
     */
    private var isReplayCastVideo = false
    /**
     * Last local player position in milliseconds, saved on pause, play, scrub and stop-cast;
     * ACTION_PLAY and the local play path seek back to it.
     */
    private var currentPositionExo = 0L
    /**
     * Counts help popups shown; ACTION_PREPARE stops showing the popup after the count passes 3,
     * and the body cast button resets it to 0.
     */
    private var timeShowDialogHelp = 0


    /**
     * The bundle's "intent bundle activity" value. "cast web" selects the web model fields, any
     * other value the local ones; it stays empty when no bundle was passed.
     */
    private var transferScreen = ""
    private var typeModelCastLocal = TypeModel()
    private var typeModelCastWeb = TypeModel()

    /**
     * Main-looper handler used only to schedule and cancel runnableHideController.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Gate for requestNative: false while a native request is in flight, true again once the ad
     * state flow reports Loaded or Fail.
     */
    private var isCanLoadNative = true
    /**
     * Built on first use. It may show ads only when the preview setting equals "native" and the
     * native preview flag is on, and its ad view starts invisible.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper(
            this,
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"),
                Util.isShowPreviewNativeOrBanner() == "native" && Util.isShowNativePreview(),
                true,
                R.layout.native_preview
            )
        ).apply {
            this.setAdVisibility(AdOptionVisibility.INVISIBLE)
        }
    }

    /**
     * Built on first use; it may show ads only when the preview setting equals "banner" and the
     * banner flag is on, so at most one of the two helpers qualifies.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this,
            this,
            BannerAdConfig(
                AdsUtils.getAdIdBannerByMediationProvider("YOUR_BANNER_AD_UNIT_ID"),
                Util.isShowPreviewNativeOrBanner() == "banner" && Util.isShowAdsBanner(),
                true
            )
        )
    }

    override fun getContentView(): Int = R.layout.activity_cast_video_audio

    override fun createViewModel(): Class<CastVideoAudioViewModel> =
        CastVideoAudioViewModel::class.java

    /**
     * Runs on a connectivity thread, so all UI work is posted with runOnUiThread. Losing the
     * network resets the cast icon and state and stops the service if it reports playing.
     */
    private val networkChangeCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            runOnUiThread {
                isCasted = false
                mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
                toggleCasted(isCasted)
                if (ForegroundService.isPlaying()){
                    stopService(Intent(this@CastVideoAudioActivity, ForegroundService::class.java))
                }
            }
            super.onLost(network)
        }
    }

    /**
     * Registers the broadcast receiver and the network callback that onDestroy unregisters, and
     * resets the shared Constants.MODE_PLAY_LIST to 1 for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.MODE_PLAY_LIST = 1
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, IntentFilter("send_data_to_activity"))
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // registerDefaultNetworkCallback exists from API 24; older versions watch any network that
        // has internet capability instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkChangeCallback)
        } else {
            val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            connectivityManager?.registerNetworkCallback(networkRequest, networkChangeCallback)
        }
        val isPurchased = AppPurchase.getInstance().isPurchased
        mDataBinding.includeTopBar.icSubs.visibility = if (isPurchased) View.GONE else View.VISIBLE
        mDataBinding.includeTopBar.icSubs.setOnClickListener {
            FullAccessActivity.handleSub(this, supportFragmentManager, "FROM_CAST_VIDEO_AUDIO_ACTIVITY")
        }
        // A purchase made while this screen is open hides the subscription icon and the ad
        // container at once.
        FullAccessActivity.isFullAccessed.observe(this) { isPurchase ->
            if (isPurchase) {
                mDataBinding.includeTopBar.icSubs.visibility = View.GONE
                mDataBinding.ctlAdsContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Reads the launch data, builds the player and the playlist, then creates the dialogs and
     * popup menu that the click handlers in bindViewModel use.
     */
    override fun initView() {
        loadAds()
        dialogHelpPopup = DialogHelpPopup(this, true) {
            val helpIntent = Intent(this, HelpActivity::class.java)
            startActivity(helpIntent)
        }
        // All launch data sits in the "intent bundle video" bundle; without it, a single item is
        // expected as the "typeModelPlayOnPhone" extra instead.
        val bundle: Bundle? = intent.getBundleExtra("intent bundle video")
        typeMedia = bundle?.getString(Constants.BUNDLE_TYPE) ?: "video"
        val isTypeVideo = typeMedia == "video"
        if (!isTypeVideo) {
            mDataBinding.clVideo.visibility = View.GONE
            mDataBinding.clAudio.visibility = View.VISIBLE
        }
        val dataTypeModel = bundle?.getString("intent bundle video path")
        // A new App object is created here only to carry the onConnectTV callback, set to this
        // activity; deviceListener and the disconnect paths call back through it.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // When a TV is already connected from another screen, its media player, media control and
        // volume capabilities are fetched up front and the connected icon is shown.
        if (Constants.mTV != null) {
            if (Constants.mTV?.isConnected == true) {
                mediaPlayer = Constants.mTV?.getCapability(MediaPlayer::class.java)
                mediaControl = Constants.mTV?.getCapability(MediaControl::class.java)
                volumeControl = Constants.mTV?.getCapability(VolumeControl::class.java)
                mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_connect)
            } else {
                mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
            }
        } else mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
        editor = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        timeForwardRewind = editor.getInt("timeForwardRewind", 15000)
        // Seek increments are fixed when the player is built, taken from the saved
        // timeForwardRewind value.
        simpleExoPlayer = SimpleExoPlayer.Builder(mDataBinding.playerView.context)
            .setSeekBackIncrementMs(timeForwardRewind.toLong())
            .setSeekForwardIncrementMs(timeForwardRewind.toLong()).build()
        mDataBinding.playerView.player = simpleExoPlayer
        mDataBinding.playerView.keepScreenOn = true
        // Prepares the player for the bundle's path before the playlist exists; the no-bundle
        // branch further down prepares it from the passed model instead.
        if (dataTypeModel != null) {
            setUpExoPlayer(dataTypeModel)
        }
        listVideoOrAudio = mutableListOf()
        listVideo = ArrayList()
        // With a bundle, the list comes from DataVideoAudioHolder, or for "cast web" from the
        // bundle's "intent list video". For "cast web" the path key serves as both path and
        // selection. Otherwise separate select and mime keys are required, and the !! calls throw
        // if a key is missing.
        if (bundle != null) {
            // The !! throws if the bundle lacks "intent bundle activity", so every caller that
            // passes a bundle must set it.
            transferScreen = bundle.getString("intent bundle activity")!!
            if (transferScreen == "cast web") {
                listVideo = bundle.getParcelableArrayList<TypeModel>("intent list video") ?: listVideo
                pathSelect = bundle.getString("intent bundle video path")!!
                videoSelect = bundle.getString("intent bundle video path")!!
                // If several entries share the selected path, the last match wins; no match leaves
                // the default empty TypeModel in place.
                for (item in listVideo) {
                    if (item.path == pathSelect) {
                        typeModelCastWeb = item
                    }
                }
            } else {
                if (DataVideoAudioHolder.hasData()) {
                    // getData clears the holder, so a list handed over by setData is consumed by
                    // exactly one launch; with no held data listVideo stays empty.
                    listVideo = DataVideoAudioHolder.getData() as ArrayList<TypeModel>
                }
                videoSelect = bundle.getString("intent bundle video select")!!
                pathSelect = bundle.getString("intent bundle video path")!!
                mimeType = bundle.getString("intent bundle mime")!!
                for (item in listVideo) {
                    if (item.path == pathSelect) {
                        typeModelCastLocal = item
                    }
                }
            }
        }else{
            // Without a bundle the playlist holds just this one item, and the !! throws if the
            // extra is missing.
            typeModelCastLocal = intent.getParcelableExtra<TypeModel>("typeModelPlayOnPhone")!!
            listVideoOrAudio.add(typeModelCastLocal)
            setUpExoPlayer(typeModelCastLocal.path)
        }
        // Each source item is copied into a new TypeModel with id 0, an empty string and 0L in the
        // last arguments, passing true only where the path equals videoSelect. Example: source
        // paths a, b, c with videoSelect b give flags false, true, false.
        try {
            if (transferScreen == "cast web") {
                //scan all video to play audio and video
                if (listVideo.isNotEmpty() && listVideo.size > 0) {
                    for (i in listVideo.indices) {
                        if (videoSelect == listVideo[i].path) {
                            listVideoOrAudio.add(TypeModel(0, listVideo[i].path, listVideo[i].image, listVideo[i].name, listVideo[i].size, listVideo[i].duration, listVideo[i].dataType, listVideo[i].dateCreated, "", true, 0L))
                        } else {
                            listVideoOrAudio.add(TypeModel(0, listVideo[i].path, listVideo[i].image, listVideo[i].name, listVideo[i].size, listVideo[i].duration, listVideo[i].dataType, listVideo[i].dateCreated, "", false, 0L))
                        }
                    }
                }
            } else {
                //scan all video to play audio and video
                if (listVideo.isNotEmpty() && listVideo.size > 0) {
                    for (i in listVideo.indices) {
                        if (videoSelect == listVideo[i].path) {
                            listVideoOrAudio.add(TypeModel(0, listVideo[i].path, listVideo[i].image, listVideo[i].name, listVideo[i].size, listVideo[i].duration, listVideo[i].dataType, listVideo[i].dateCreated, "", true, 0L))
                        } else {
                            listVideoOrAudio.add(TypeModel(0, listVideo[i].path, listVideo[i].image, listVideo[i].name, listVideo[i].size, listVideo[i].duration, listVideo[i].dataType, listVideo[i].dateCreated, "", false, 0L))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Selecting an option in this dialog only dismisses it.
        dialogOpenFrom = DialogOpenFrom(this, "url folder", true) {
            try {
                dialogOpenFrom.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialogDownloadSubtitle = DialogDownloadSubtitles(this, true, { dialogDownloadSubtitle.dismiss() }, { dialogDownloadSubtitle.dismiss() })
        // Tapping a playlist item shows the help popup, records the tapped position and asks the
        // service to cast that item. startToService does nothing unless a TV is connected and
        // isCasted is true, so without a cast the tap only updates playPosition.
        bottomSheetPlayList = BottomSheetPlaylist(this, listVideoOrAudio, { itemPosition, model ->
            dialogHelpPopup.show()
            timeShowDialogHelp++
            if (transferScreen == "cast web") {
                typeModelCastLocal = model
                playPosition = itemPosition
                startToService(listVideoOrAudio[itemPosition], "video/audio")
            } else {
                typeModelCastWeb = model
                playPosition = itemPosition
                startToService(listVideoOrAudio[itemPosition], "video/audio")
            }
            bottomSheetPlayList.dismiss()
        }, { mode ->
            if (mode == 3) {
                checkModePlayList = 0
            }
        }, "cast")
        // The subtitle dialog hands over to either the download dialog or the open-from dialog,
        // dismissing itself afterwards.
        dialogSubtitles = DialogSubtitles(this, true, {
            dialogDownloadSubtitle.show()
            dialogSubtitles.dismiss()
        }, {
            dialogOpenFrom.show()
            dialogSubtitles.dismiss()
        })

        // In the overflow menu only the help entry has an effect here, opening HelpActivity.
        popupMenuCast = PopupMenuMain(this, R.layout.dot_menu_cast_video_audio, object : PopupMenuMain.PopupMenuCustomOnClickListener {
            override fun onClick(id: Int) {
                when (id) {
                    R.id.tv_settings -> {
                        val bundle = Bundle()
                    }
                    R.id.tv_help -> {
                        val intent = Intent(this@CastVideoAudioActivity, HelpActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Native takes precedence over banner; if neither config may show ads, the whole ad container
     * is hidden.
     */
    private fun loadAds() {
        when {
            nativeAdHelper.nativeAdConfig.canShowAds -> {
                mDataBinding.flBanner.visibility = View.GONE
                loadAndShowNative()
            }
            bannerAdHelper.bannerAdConfig.canShowAds -> {
                mDataBinding.flAdNative.visibility = View.GONE
                loadAndShowBannerAds()
            }
            else -> mDataBinding.ctlAdsContainer.visibility = View.GONE
        }
    }

    /**
     * Collects the ad state in lifecycleScope so isCanLoadNative reopens after each Loaded or
     * Fail, which lets requestNative fire again on later connect and stop-cast events.
     */
    private fun loadAndShowNative() {
        mDataBinding.flAdNative.visibility = View.VISIBLE
        nativeAdHelper.also {
            it.setShimmerLayoutView(mDataBinding.shimmer.shimmerContainerNative)
            it.setNativeContentView(mDataBinding.flAdNative)
        }
        requestNative()
        nativeAdHelper.adNativeState
            .onEach {
                isCanLoadNative = it is AdNativeState.Loaded || it is AdNativeState.Fail
            }
            .launchIn(lifecycleScope)
    }


    /**
     * Shows the banner frame and requests one banner right away; unlike the native path there is
     * no reload gate.
     */
    private fun loadAndShowBannerAds() {
        mDataBinding.flBanner.visibility = View.VISIBLE
        bannerAdHelper.also {
            it.setBannerContentView(mDataBinding.flBanner)
            it.requestAds(BannerAdParam.Request.create())
        }
    }

    /**
     * Only the local player is paused when the screen stops; a cast running in the service keeps
     * going.
     */
    override fun onStop() {
        super.onStop()
        if (simpleExoPlayer != null && simpleExoPlayer!!.isPlaying) simpleExoPlayer!!.pause()
    }

    /**
     * Wires all controls. The loop first takes title, file type and playPosition from the selected
     * entry and greys out previous or next when that entry sits at a list end.
     */
    override fun bindViewModel() {
        for (i in listVideoOrAudio.indices) {
            if (listVideoOrAudio[i].isSelect) {
                // Example: a file "clip.final.mp4" shows "clip.final" as title and "mp4" as type,
                // because the title cuts at the last dot and File.extension takes what follows it.
                mDataBinding.txtTitle.text = listVideoOrAudio[i].name.substringBeforeLast(".")
                mDataBinding.txtType.text =
                    File(listVideoOrAudio[i].path).extension
                playPosition = i
                if (i == 0) toggleBtnPrevious(false)
                // Example: with 3 items and index 2 selected, next is disabled; with index 0
                // selected, previous is disabled.
                if (playPosition >= listVideoOrAudio.size - 1) toggleBtnNext(false)
            }
        }
        // A single-item list disables both directions whether or not an entry was flagged.
        if (listVideoOrAudio.size == 1) {
            toggleBtnNext(false)
            toggleBtnPrevious(false)
        }
        // Body cast toggle. With a connected TV it flips isCasted and either starts the service
        // for the current item or saves the local position and sends ACTION_STOP; without one it
        // opens the device picker and marks the press so onConnect starts casting.
        mDataBinding.btnCast.setOnClickListener {
            if (Constants.mTV != null && Constants.mTV?.isConnected == true) {
                if (!isCasted) {
                    isCasted = true
                    listVideoOrAudio.getOrNull(playPosition)?.let {
                        startToService(it, "video/audio")
                    }
                } else {
                    requestNative()
                    simpleExoPlayer?.pause()
                    currentPositionExo = simpleExoPlayer?.currentPosition ?: 0L
                    sendActionToService(ForegroundService.ACTION_STOP)
                    isCasted = false
                    toggleCasted(isCasted)
                }
            } else {
                isActionCastByUser = true
                dialogTelriVik.show()
                timeShowDialogHelp = 0
            }
        }
        // The volume listener only logs failures in debug builds; successful volume readings are
        // ignored.
        Constants.mTV?.let {
            if (it.hasCapability(VolumeControl.Volume_Get)) {
                volumeControl?.getVolume(getVolumeListener)
            }
            if (it.hasCapability(VolumeControl.Volume_Subscribe)) {
                volumeControl?.subscribeVolume(getVolumeListener)
            }
        }
        // Stops local playback and steps back one item. Previous is disabled once playPosition
        // reaches 0, so further taps cannot move below the first item.
        mDataBinding.btnBackCastVideoAudio.setOnClickListener {
            simpleExoPlayer?.stop()
            toggleBtnNext(true)
            playPosition -= 1
            nextOrBackVideoAudio(playPosition)
            if (playPosition <= 0) {
                toggleBtnPrevious(false)
            }
        }
        // Stops local playback and steps forward one item; next is disabled once playPosition
        // reaches the last index.
        mDataBinding.btnNextCastVideoAudio.setOnClickListener {
            simpleExoPlayer?.stop()
            toggleBtnPrevious(true)
            playPosition += 1
            nextOrBackVideoAudio(playPosition)
            if (playPosition >= listVideoOrAudio.size - 1) {
                toggleBtnNext(false)
            }
        }
        mDataBinding.includeTopBar.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Ignored while a cast is loading; otherwise it restarts the 3000 ms auto-hide timer for
        // the video controls before playing.
        mDataBinding.playerControlVideo.findViewById<ImageView>(R.id.exo_play).setOnClickListener {
            if (!isLoadingCastTv) {
                handler.removeCallbacks(runnableHideController)
                handler.postDelayed(runnableHideController, 3000)
                handleClickPlayButton()
            }
        }
        // Top-bar button that connects or offers to disconnect the TV, as opposed to btnCast,
        // which starts or stops casting.
        mDataBinding.includeTopBar.btnCast.setOnClickListener {
            hConnectToggle()
        }
        // While paused, the video controls stay visible with no pending auto-hide.
        mDataBinding.playerControlVideo.findViewById<ImageView>(R.id.exo_pause).setOnClickListener {
            handler.removeCallbacks(runnableHideController)
            mDataBinding.playerControlVideo.toVisible()
            handleClickPauseButton()
        }
        mDataBinding.playerControlAudio.findViewById<ImageView>(R.id.exo_play).setOnClickListener {
            if (!isLoadingCastTv) {
                handleClickPlayButton()
            }
        }
        mDataBinding.playerControlAudio.findViewById<ImageView>(R.id.exo_pause)
            .setOnClickListener {
                handleClickPauseButton()
            }
        // Tapping the video area toggles the controls only while the player is playing; showing
        // them schedules a hide after 3000 ms.
        mDataBinding.clVideo.setOnClickListener {
            if (mDataBinding.playerView.player != null && mDataBinding.playerView.player!!.isPlaying) {
                handler.removeCallbacks(runnableHideController)
                if (mDataBinding.playerControlVideo.isVisible) {
                    mDataBinding.playerControlVideo.toGone()
                } else {
                    mDataBinding.playerControlVideo.toVisible()
                    handler.postDelayed(runnableHideController, 3000)
                }
            }
        }
        // After a drag ends, the new position is stored so that a later local resume or
        // ACTION_PLAY seeks to it.
        mDataBinding.playerControl.findViewById<ExtendedTimeBar>(R.id.exo_progress)
            .addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    currentPositionExo = simpleExoPlayer?.currentPosition ?: 0L
                }

            })
    }

    /**
     * Saves the local position, then pauses either the local player or, while casting, the TV
     * through the service.
     */
    private fun handleClickPauseButton() {
        currentPositionExo = simpleExoPlayer?.currentPosition ?: 0L
        if (!isCasted) {
            simpleExoPlayer?.playWhenReady = false
        } else {
            sendActionToService(ForegroundService.ACTION_PAUSE)
        }
    }

    /**
     * Four cases. With the replay flag and local playback it resumes from currentPositionExo; with
     * the replay flag while casting it clears the flag and restarts the service for the current
     * item. Without the flag, casting sends ACTION_PLAY and local playback resumes only if it was
     * paused.
     */
    private fun handleClickPlayButton() {
        currentPositionExo = simpleExoPlayer?.currentPosition ?: 0L
        if (isReplayCastVideo) {
            if (!isCasted) {
                if (simpleExoPlayer != null && simpleExoPlayer?.playWhenReady == false) {
                    simpleExoPlayer?.seekTo(currentPositionExo)
                    simpleExoPlayer?.playWhenReady = true
                }
            } else {
                isReplayCastVideo = false
                reStartToService(listVideoOrAudio[playPosition], "video/audio")
            }
        } else {
            if (isCasted) {
                sendActionToService(ForegroundService.ACTION_PLAY)
            } else {
                if (simpleExoPlayer != null && simpleExoPlayer?.playWhenReady == false) {
                    simpleExoPlayer?.seekTo(currentPositionExo)
                    simpleExoPlayer?.playWhenReady = true
                }
            }
        }
    }

    /**
     * Delivers an action by restarting the service: a running instance is stopped first, then
     * started again with the action under "action_service".
     */
    private fun sendActionToService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        if(Constants.isMyServiceRunning(this,ForegroundService::class.java)){
            stopService(intent)
        }
        intent.putExtra("action_service", action)
        startService(intent)
    }

    /**
     * Resets the shared playlist mode, stops a cast that the service reports playing and finishes;
     * a connected but idle TV stays connected.
     */
    override fun onBackPressed() {
        Constants.MODE_PLAY_LIST = 1
        if (dialogHelpPopup.isShowing) {
            dialogHelpPopup.dismiss()
        }
        if (Constants.mTV?.isConnected == true && ForegroundService.isPlaying()) {
            sendActionToService(ForegroundService.ACTION_STOP)
        }
        finish()
    }

    /**
     * Unlocks the time bar, restarts the service for the target item if casting, then loads that
     * item into the local player, which stays paused because setUpExoPlayer sets playWhenReady to
     * false. With a single-item list index 0 is used for playback, yet the title still reads
     * listVideoOrAudio[position], so position must be in range.
     */
    private fun nextOrBackVideoAudio(position: Int) {
        disableTimeBar(false)
        if (listVideoOrAudio.size == 1) {
            if (transferScreen == "cast web") {
                typeModelCastWeb = listVideoOrAudio[0]
                reStartToService(typeModelCastWeb, "video/audio")
            } else {
                typeModelCastLocal = listVideoOrAudio[0]
                reStartToService(typeModelCastLocal, "video/audio")
            }
            setUpExoPlayer(listVideoOrAudio[0].path)
        } else {
            if (transferScreen == "cast web") {
                typeModelCastWeb = listVideoOrAudio[position]
                reStartToService(typeModelCastWeb, "video/audio")
            } else {
                typeModelCastLocal = listVideoOrAudio[position]
                reStartToService(typeModelCastLocal, "video/audio")
            }
            setUpExoPlayer(listVideoOrAudio[position].path)
        }
        mDataBinding.txtTitle.text = listVideoOrAudio[position].name.substringBeforeLast(".")
        mDataBinding.txtType.text = File(listVideoOrAudio[position].path).extension
    }

    /**
     * Device events are posted to the main looper before reaching app.onConnectTV, which initView
     * set to this activity, so the UI callbacks run on the main thread.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            // Stores the connected device's service id in shared Constants; the disconnect and
            // failure paths reset it to an empty string.
            Constants.serviceId = device.getServiceId()
            FirebaseAnalytics.getInstance(this@CastVideoAudioActivity)
                .logEvent("User_Connect_Success", Bundle())
            Handler(Looper.getMainLooper() ?: return).post {
                app.onConnectTV.onConnect()
                if(dialogTelriVik.isShowing){
                    dialogTelriVik.dismiss()
                }
            }
        }

        // connectEnded clears Constants.mTV before onDisconnect runs, so the UI callback sees no
        // device.
        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: ${device.friendlyName}")
            Constants.serviceId = ""
            connectEnded(Constants.mTV)
            Handler(Looper.getMainLooper() ?: return).post { app.onConnectTV.onDisconnect() }
        }

        // Every pairing type is accepted without any action.
        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType,
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN, DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        // connectFailed disconnects and clears Constants.mTV before onFail updates the icon and
        // the status dialog.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(Constants.mTV)
            Constants.serviceId = ""
            Handler(Looper.getMainLooper() ?: return).post { app.onConnectTV.onFail() }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>,
        ) {
        }
    }

    /**
     * With a connected TV it pauses any playing cast and the local player, then asks to
     * disconnect; confirming sends ACTION_STOP and sets isDisconnect so the receiver completes the
     * disconnect after the service confirms. Without a TV it opens the device picker for
     * connecting only.
     */
    private fun hConnectToggle() {
        if (Constants.mTV != null && Constants.mTV?.isConnected == true) {
            if (Constants.mTV != null && Constants.mTV?.isConnected == true && ForegroundService.isPlaying()) {
                sendActionToService(ForegroundService.ACTION_PAUSE)
                handler.removeCallbacks(runnableHideController)
                mDataBinding.playerControlVideo.toVisible()
            }
            pausePlayer()
            DialogUtil.showDialogDisconnectTV(this@CastVideoAudioActivity) {
                sendActionToService(ForegroundService.ACTION_STOP)
                isDisconnect = true
            }
        } else {
            isActionCastByUser = false//connect just cast
            dialogTelriVik.show()
        }
    }

    /**
     * Builds the connection status dialog and the device picker. Picking a device connects to it
     * and shows the status dialog, whose own callback also connects the device it is given.
     */
    private fun setDialogCast() {
        connectStatusDialog = DialogConnectToTvStatus(
            this
        ) { device -> hConnectToTV(device) }
        dialogTelriVik = DialogTelriVik(
            this,
            true,
            onHelp = {
                showActivity(HelpActivity::class.java)
            },
            onWebBrowserCast = {
            },
            onFeedback = {
                dialogFeedback = DialogFeedback(this, false,
                    { content, help -> hDialogFeedbackConfirm(content, help) },
                    { hDialogFeedbackCancel() }
                )
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            onCancel = {
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            },
            onClickDevice = { device ->
                connectStatusDialog.device = device
                hConnectToTV(device)
                connectStatusDialog.show()
            }
        )
    }

    private fun hDialogFeedbackConfirm(device: String, help: String) = CastVideoAudioSendMailAction(this).invoke(device, help)

    private fun hDialogFeedbackCancel() = CastVideoAudioShowCastDialogAction(this).invoke()

    /**
     * Disconnects without waiting for the service: stops it if running, disconnects the TV, drops
     * this listener and clears Constants.mTV, then calls onDisconnect on the main looper.
     */
    private fun setDialogDisconnectTV(devicename: String) {
        dialogDisconnectTv = DialogDisconnectTV(
            this,
            false, devicename, onDisconnect = {
                if (Constants.mTV != null) {
                    if (Constants.mTV?.isConnected == true) {
                        Constants.mTV?.disconnect()
                        if (Constants.isMyServiceRunning(this@CastVideoAudioActivity,ForegroundService::class.java)) {
                            sendActionToService(ForegroundService.ACTION_STOP)
                        }
                    }
                    Constants.mTV?.removeListener(deviceListener)
                    Constants.mTV = null
                    val mainLooper = Looper.getMainLooper()
                    if (mainLooper != null) {
                        Handler(mainLooper).post {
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


    /**
     * Requests a native ad only when no earlier request is pending; the state collector in
     * loadAndShowNative reopens the gate.
     */
    private fun requestNative() {
        if (isCanLoadNative) {
            isCanLoadNative = false
            nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * Acts only while Constants.mTV is set. Status 1 is what the status dialog receives on
     * success, 3 on failure in onFail and 2 while connecting in hConnectToTV.
     */
    override fun onConnect() {
        if (Constants.mTV != null) {
            requestNative()
            isConnectedCastTv = true
            mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_connect)
            mediaPlayer = Constants.mTV?.getCapability(MediaPlayer::class.java)
            if (Constants.mTV?.isConnected == true) {
                Toast.makeText(
                    this@CastVideoAudioActivity,
                    getString(R.string.connected),
                    Toast.LENGTH_SHORT
                ).show()
            }
            connectStatusDialog.progressConnectStatus(1)
            // Only a connect started by the body cast button goes on to cast the current item.
            if (isActionCastByUser) {//connect and action cast
                isCasted = true
                listVideoOrAudio.getOrNull(playPosition)?.let {
                    startToService(it, "video/audio")
                }
            }
        }
    }

    /**
     * Locks nothing after a disconnect: the time bar is unlocked, the icon and media player reset,
     * and a running cast is stopped through the service.
     */
    override fun onDisconnect() {
        disableTimeBar(false)
        try {
            if (this.isConnectedCastTv) {
                Toast.makeText(this, R.string.disconnect_tv, Toast.LENGTH_SHORT).show()
                isConnectedCastTv = false
            }
            mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
            mediaPlayer = null
            if (isCasted) {
                sendActionToService(ForegroundService.ACTION_STOP)
                isCasted = false
                toggleCasted(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when the block above threw, so the cast button always returns to its preview
        // state.
        toggleCasted(false)
    }

    /**
     * Resets the icon and media player and moves the status dialog to state 3.
     */
    override fun onFail() {
        mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
        connectStatusDialog.progressConnectStatus(3)
    }

    override fun onError() {

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun onPlaying() {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    /**
     * Shared by both the one-off volume read and the volume subscription in bindViewModel.
     */
    private val getVolumeListener: VolumeControl.VolumeListener = object : VolumeControl.VolumeListener {
        override fun onSuccess(volume: Float?) {}
        override fun onError(error: ServiceCommandError?) {
            if (BuildConfig.DEBUG) Log.w(
                "2ndScreenAPP", "get Volume failed: $error"
            )
        }
    }

    /**
     * Undoes onCreate's registrations, stops a cast that the service reports playing and releases
     * the player. The TV itself stays connected for other screens but loses this activity's
     * listener.
     */
    override fun onDestroy() {
        Constants.mTV?.removeListener(deviceListener)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadCastReceiver)
        Constants.MODE_PLAY_LIST = 1
        if (dialogHelpPopup.isShowing) {
            dialogHelpPopup.dismiss()
        }
        if (Constants.mTV?.isConnected == true && ForegroundService.isPlaying()) {
            sendActionToService(ForegroundService.ACTION_STOP)
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.stop()
            simpleExoPlayer!!.release()
            simpleExoPlayer = null
        }
        connectivityManager?.unregisterNetworkCallback(networkChangeCallback)
        super.onDestroy()
    }

    /**
     * The device argument is used only for the log line; the shared Constants.mTV is what gets
     * disconnected and cleared.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (Constants.mTV != null) {
            Constants.mTV?.removeListener(deviceListener)
            Constants.mTV?.disconnect()
            Constants.mTV = null
        }
    }

    /**
     * Unlike connectFailed, it clears the shared device without calling disconnect on it.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.mTV?.removeListener(deviceListener)
        Constants.mTV = null
    }

    /**
     * Pauses the local player without touching the saved position.
     */
    private fun pausePlayer() {
        simpleExoPlayer?.playWhenReady = false
        val playbackState = simpleExoPlayer?.playbackState
    }


    /**
     * Replaces the player's media with a progressive source for path, binds the same player to
     * every control view and leaves it paused. The previous state listener is removed before a new
     * one is added, so state changes are not handled twice after repeated calls.
     */
    private fun setUpExoPlayer(path: String?) {
        val userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(
            mDataBinding.playerView.context, getString(R.string.app_name)
        )
        val source: MediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(mDataBinding.playerView.context, userAgent),
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(path)))
        simpleExoPlayer?.setMediaSource(source)
        simpleExoPlayer?.prepare()
        mDataBinding.playerView.player = simpleExoPlayer
        mDataBinding.playerControl.player = simpleExoPlayer
        if (typeMedia == "video") {
            mDataBinding.playerControlVideo.player = simpleExoPlayer
        } else {
            mDataBinding.playerControlAudio.player = simpleExoPlayer
            mDataBinding.playerControlAudio.findViewById<ImageView>(R.id.exo_play)
                .setImageResource(R.drawable.ic_audio_play)
            mDataBinding.playerControlAudio.findViewById<ImageView>(R.id.exo_pause)
                .setImageResource(R.drawable.ic_audio_pause)
        }
        simpleExoPlayer?.playWhenReady = false
        playerListener?.let { simpleExoPlayer?.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onPositionDiscontinuity(reason: Int) {}
            // Paused and ready hides the seek buttons, pins the controls and dims the audio icon.
            // Playing shows the seek buttons and full icon. Ended rewinds to 0, resets the saved
            // position, pins the controls and, when casting, sets isReplayCastVideo so the next
            // play restarts the cast.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (!playWhenReady && playbackState == Player.STATE_READY) {
                    mDataBinding.playerControlVideo.setShowRewindButton(false)
                    mDataBinding.playerControlVideo.setShowFastForwardButton(false)
                    handler.removeCallbacks(runnableHideController)
                    mDataBinding.playerControlVideo.toVisible()
                    mDataBinding.imgAudioIcon.alpha = 0.5f

                } else if (playWhenReady && playbackState != Player.STATE_ENDED) {
                    mDataBinding.playerControlVideo.setShowRewindButton(true)
                    mDataBinding.playerControlVideo.setShowFastForwardButton(true)
                    mDataBinding.imgAudioIcon.alpha = 1f
                } else if (playbackState == Player.STATE_ENDED) {
                    simpleExoPlayer?.playWhenReady = false
                    simpleExoPlayer?.seekTo(0)
                    currentPositionExo = 0L
                    mDataBinding.playerControlVideo.setShowRewindButton(false)
                    mDataBinding.playerControlVideo.setShowFastForwardButton(false)
                    handler.removeCallbacks(runnableHideController)
                    mDataBinding.playerControlVideo.toVisible()
                    mDataBinding.imgAudioIcon.alpha = 0.5f
                    if (isCasted) isReplayCastVideo = true
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            fun onSeekProcessed() {}
        }
        simpleExoPlayer?.addListener(playerListener!!)
    }

    /**
     * Hides the video controls; bindViewModel schedules it 3000 ms after showing them.
     */
    private val runnableHideController = Runnable {
        mDataBinding.playerControlVideo.toGone()
    }

    /**
     * Needs a connected TV and isCasted true. It locks the time bar and play buttons until
     * ACTION_START, then starts the service with the item, the media kind and the playlist; from
     * API 26 the service is started with startForegroundService.
     */
    private fun startToService(data: TypeModel, typeMedia: String) {
        if (Constants.mTV != null) {
            if (Constants.mTV?.isConnected == true && isCasted) {
                disableTimeBar(true)
                toggleCasted(true)
                val startIntent = Intent(this, ForegroundService::class.java)
                startIntent.putExtra("typeModelToForeGroundService", data as Parcelable)
                startIntent.putExtra("typeMediaToForeGroundService", typeMedia)
                // Wrapping the playlist in an ArrayList gives putExtra a Serializable list and
                // detaches it from later edits to listVideoOrAudio.
                startIntent.putExtra("listTypeModelToForeGroundService", ArrayList(listVideoOrAudio))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(startIntent)
                } else {
                    startService(startIntent)
                }
            }
        }
    }

    /**
     * Same as startToService, but a service that reports playing is stopped first so it starts
     * over with the new item.
     */
    private fun reStartToService(data: TypeModel, typeMedia: String) {
        if (Constants.mTV != null) {
            if (Constants.mTV?.isConnected == true && isCasted) {
                disableTimeBar(true)
                toggleCasted(true)
                val startIntent = Intent(this, ForegroundService::class.java)
                startIntent.putExtra("typeModelToForeGroundService", data as Parcelable)
                startIntent.putExtra("typeMediaToForeGroundService", typeMedia)
                startIntent.putExtra("listTypeModelToForeGroundService", ArrayList(listVideoOrAudio))
                if (ForegroundService.isPlaying()) {
                    stopService(startIntent)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(startIntent)
                } else {
                    startService(startIntent)
                }
            }
        }
    }

    /**
     * Refreshes the cast icon, since the shared device may have connected or dropped while this
     * screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.mTV != null) {
            if (Constants.mTV?.isConnected == true) {
                mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_connect)
            } else {
                mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
            }
        } else {
            mDataBinding.includeTopBar.btnCast.setImageResource(R.drawable.ic_cast_disconnect)
        }

    }

    /**
     * Swaps the icon between the normal and disabled drawables and sets isEnabled to match, so a
     * disabled button also ignores taps.
     */
    private fun toggleBtnPrevious(isActive: Boolean) {
        if (isActive) {
            mDataBinding.btnBackCastVideoAudio.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CastVideoAudioActivity, R.drawable.ic_previous
                )
            )
            mDataBinding.btnBackCastVideoAudio.isEnabled = true
        } else {
            mDataBinding.btnBackCastVideoAudio.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CastVideoAudioActivity, R.drawable.ic_previous_disable
                )
            )
            mDataBinding.btnBackCastVideoAudio.isEnabled = false
        }
    }

    private fun toggleBtnNext(isActive: Boolean) {
        if (isActive) {
            mDataBinding.btnNextCastVideoAudio.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CastVideoAudioActivity, R.drawable.ic_next
                )
            )
            mDataBinding.btnNextCastVideoAudio.isEnabled = true
        } else {
            mDataBinding.btnNextCastVideoAudio.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@CastVideoAudioActivity, R.drawable.ic_next_disable
                )
            )
            mDataBinding.btnNextCastVideoAudio.isEnabled = false
        }
    }

    /**
     * Any previous device is disconnected and replaced. The listener is added before connect() so
     * no ready or failure callback from this attempt is missed, and the status dialog moves to
     * state 2.
     */
    private fun hConnectToTV(device: ConnectableDevice) {
        if (Constants.mTV != null) {
            Constants.mTV?.disconnect()
            Constants.mTV = null
        }
        Constants.mTV = device
        Constants.mTV?.addListener(deviceListener)
        Constants.mTV?.connect()
        connectStatusDialog.progressConnectStatus(2)
    }

    /**
     * Posted with runOnUiThread because it is also called from the network callback thread.
     */
    private fun toggleCasted(isCast: Boolean) {
        runOnUiThread {
            if (isCast) {
                mDataBinding.btnCast.setText(R.string.stop_cast)
                mDataBinding.btnCast.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_stop_cast, 0, 0, 0
                )
                mDataBinding.includeTopBar.txtTitle.setText(R.string.casting_to_tv)
            } else {
                mDataBinding.btnCast.setText(R.string.preview_cast)
                mDataBinding.btnCast.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_cast, 0, 0, 0
                )
                mDataBinding.includeTopBar.txtTitle.setText(R.string.preview)
            }
        }
    }

    /**
     * Also sets isLoadingCastTv, so true both blocks scrubbing and makes the play buttons ignore
     * taps.
     */
    private fun disableTimeBar(isDisable: Boolean) {
        isLoadingCastTv = isDisable
        mDataBinding.playerControl.findViewById<ExtendedTimeBar>(R.id.exo_progress)
            .setForceDisabled(isDisable)
    }

    /**
     * Service events arrive as an int under "action" together with the current item under
     * "typeModel"; LocalBroadcastManager delivers them on the main thread.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            typeModel = intent?.getParcelableExtra("typeModel")
            val action = intent?.getIntExtra("action", 0)
            when (action) {
                // Mirrors the TV resuming: the local player plays again from the saved position.
                ForegroundService.ACTION_PLAY -> {
                    simpleExoPlayer?.playWhenReady = true
                    simpleExoPlayer?.seekTo(currentPositionExo)
                }

                ForegroundService.ACTION_PAUSE -> {
                    simpleExoPlayer?.playWhenReady = false
                }

                // The cast has stopped, so the preview pauses, the controls unlock and the button
                // returns to preview.
                ForegroundService.ACTION_STOP -> {
                    isCasted = false
                    simpleExoPlayer?.playWhenReady = false
                    disableTimeBar(false)
                    toggleCasted(isCasted)
                    // Completes a disconnect that the user confirmed in hConnectToggle, now that
                    // the service has stopped.
                    if (isDisconnect) {
                        isDisconnect = false
                        if (Constants.mTV != null) {
                            if (Constants.mTV?.isConnected == true) {
                                Constants.mTV?.disconnect()
                            }
                            Constants.mTV?.removeListener(deviceListener)
                            Constants.mTV = null
                            Handler(Looper.getMainLooper() ?: return@onReceive).post {
                                app.onConnectTV.onDisconnect()
                            }
                        }
                    }
                }

                // The cast is running. The local media is reloaded only if a different item is
                // loaded, then the play buttons unlock and the preview plays in step, rewinding
                // first if it had ended.
                ForegroundService.ACTION_START -> {
                    try {
                        if (dialogHelpPopup.isShowing) {
                            dialogHelpPopup.dismiss()
                        }
                        val mediaItem = listVideoOrAudio[playPosition].path
                        if (simpleExoPlayer != null && simpleExoPlayer?.currentMediaItem?.playbackProperties?.uri != null && simpleExoPlayer?.currentMediaItem?.playbackProperties?.uri != Uri.parse(
                                mediaItem
                            )
                        ) {
                            setUpExoPlayer(mediaItem)
                        }
                        isLoadingCastTv = false
                        simpleExoPlayer?.playWhenReady = true
                        if (simpleExoPlayer != null && simpleExoPlayer?.playbackState == Player.STATE_ENDED) {
                            simpleExoPlayer?.seekTo(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ForegroundService.ACTION_PREPARE -> {
                    // show the help popup only for the first few casts
                    if (timeShowDialogHelp <= 3) {
                        dialogHelpPopup.show()
                        timeShowDialogHelp++
                    }
                }
                // The service moved to another item. Its index is found by path, falling back to 0
                // when indexOfFirst returns -1, and the preview reloads. Example: with 4 items and
                // new index 3, previous is enabled and next disabled.
                ForegroundService.ACTION_NEXT_BACK -> {
                    playPosition = listVideoOrAudio.indexOfFirst { it.path == typeModel?.path }.coerceAtLeast(0)
                    simpleExoPlayer?.playWhenReady = true
                    typeModel?.path?.let { setUpExoPlayer(it) }
                    mDataBinding.txtTitle.text = typeModel?.name?.substringBeforeLast(".")
                    mDataBinding.txtType.text = typeModel?.path?.let { File(it).extension }
                    toggleBtnPrevious(playPosition > 0)
                    toggleBtnNext(playPosition < listVideoOrAudio.size - 1)
                }
                // Logs a cast success event chosen by this screen's media kind, not by the item
                // the service played.
                ForegroundService.ACTION_SHOW_MEDIA_SUCCESS -> {
                    if (typeMedia=="video"){
                        FirebaseAnalyticUtils.logEventTracking("Cast_video_success")
                    }else{
                        FirebaseAnalyticUtils.logEventTracking("Cast_audio_success")
                    }
                }
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires; its result callback is empty.
     */
    private val fullAccessActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }

    /**
     * Enum singleton holding one playlist between screens. Reading it with getData clears it, so
     * each list handed over serves a single launch.
     */
    enum class DataVideoAudioHolder {
        INSTANCE;

        private var listTypeModel: List<TypeModel>? = null

        companion object {
            /**
             * Overwrites any list not yet consumed.
             */
            fun setData(objectList: List<TypeModel>?) {
                INSTANCE.listTypeModel = objectList
            }

            fun getData(): List<TypeModel>? {
                val data = INSTANCE.listTypeModel
                INSTANCE.listTypeModel = null // clear after use
                return data
            }

            /**
             * Checks without consuming, so initView can test for data before calling getData.
             */
            fun hasData(): Boolean = INSTANCE.listTypeModel != null
        }
    }
}
