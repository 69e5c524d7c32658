/*
 * Shows the videos of one folder, passed in through the intent, and lets the user cast, play,
 * delete or add them to playlists. A background task fills in each item's file details, and then a
 * VideoAdapter lists them; the toolbar switches between list and grid and filters by search text.
 * The chosen TV is held in the shared Constants.mtv and watched by deviceListener, whose callbacks
 * are posted to the main thread and reach this activity through app.onConnectTV as onConnect,
 * onDisconnect or onFail. Playlists and recent items are written through the AppDatabase DAOs. On
 * Android R and later, deleting a video asks for system consent, and the outcome arrives in
 * onActivityResult.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.videos

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityVideosBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.VideoAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet.BottomSheetAddToPlaylist
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogPlaylistName
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogRemoveMain
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen.WebServer
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderPlaylistModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.RecentFolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.RecentModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.DateUtils
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.reflect.KClass

/**
 * Implements IConnectTV so that connection results posted by deviceListener land in onConnect,
 * onDisconnect and onFail below.
 */
class ListVideoActivity : BaseActivity<MediaViewModel, ActivityVideosBinding>(), IConnectTV {
    /**
     * Holds the item picked for removal so that onActivityResult can take it out of the adapter
     * once the system delete request comes back.
     */
    private var typeModel: TypeModel? = null
    lateinit var dialogFeedback: DialogFeedback
    lateinit var videoAdapter: VideoAdapter
    /**
     * Reused for each delete request: cleared and filled with one content URI before
     * requestDeletePermission is called.
     */
    var uris = ArrayList<Uri>()
    lateinit var dialogRemoveMain: DialogRemoveMain
    lateinit var db: AppDatabase
    lateinit var dialogPlaylistName: DialogPlaylistName
    lateinit var folderPlaylistModel: FolderPlaylistModel
    /**
     * Cached snapshot of the playlists in the database, used for the duplicate-name check and to
     * fill the bottom sheet; reloaded after a new playlist is created.
     */
    private lateinit var listFolderPlaylist: List<FolderPlaylistModel>
    private lateinit var bottomSheetAddToPlaylist: BottomSheetAddToPlaylist
    lateinit var dialogTelriVik: DialogTelriVik
    private var server: WebServer? = null
    /**
     * MediaPlayer capability of the connected device, set on connect and cleared on disconnect or
     * failure; playVideo does nothing while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by a successful playMedia launch and closed when a later launch reports an error.
     */
    private var launchSession: LaunchSession? = null
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    /**
     * Counts display-toggle clicks; an odd count means grid and an even count means list.
     */
    private var checkDisPlayType = 0
    /**
     * Items of the current folder, filled in bindViewModel and changed in place by
     * getVideoDetails; the adapter and CastVideoAudioActivity receive this same list.
     */
    private lateinit var listVideo: ArrayList<TypeModel>
    /**
     * Every cast and play request built on this screen sends this MIME type, whatever the item's
     * dataType.
     */
    val mimeType = "video/mp4"
    private lateinit var app: App

    /**
     * Registered on whichever device the user picks. Its callbacks may run off the main thread, so
     * each UI update is posted to the main looper.
     */
    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(connectableDevice: ConnectableDevice) {
            val bundle = Bundle()

            //Firebase Analytic
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this@ListVideoActivity)

            firebaseAnalytics.logEvent("User_Connect_Success", bundle)

            // Publishes the device through the shared Constants.mtv, where onConnect and other
            // screens read it.
            Constants.mtv = connectableDevice

            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                val handler = Handler(mainLooper)

                handler.post {
                    // Runs this activity's onConnect, because initView sets app.onConnectTV to
                    // this.
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing()) {
                        dialogTelriVik.dismiss()
                    }
                }
            }
        }

        override fun onDeviceDisconnected(connectableDevice: ConnectableDevice) {
            // Drops the listener and clears the shared device before the UI is told about the
            // disconnect.
            connectEnded(Constants.mtv)

            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                val handler = Handler(mainLooper)

                handler.post {
                    app.onConnectTV.onDisconnect()
                }
            }
        }

        override fun onPairingRequired(
            connectableDevice: ConnectableDevice,
            deviceService: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            // Both branches are empty, so a pairing request gets no UI from this screen.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                }

                else -> {

                }
            }
        }

        override fun onCapabilityUpdated(
            connectableDevice: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {

        }

        override fun onConnectionFailed(
            connectableDevice: ConnectableDevice,
            serviceCommandError: ServiceCommandError
        ) {
            // Disconnects and clears the shared device first, then posts the failure to the UI.
            connectFailed(Constants.mtv)

            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                val handler = Handler(mainLooper)

                handler.post {
                    app.onConnectTV.onFail()

                }
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_videos
    }

    /**
     * Sets up the toolbar, loads the playlists, routes connection callbacks to this activity and
     * builds the device dialog. It also picks the cast icon from whether a device from an earlier
     * screen is still connected.
     */
    override fun initView() {

        mDataBinding.toolbar.tvToolbar.setText(getString(R.string.video_name))
        mDataBinding.toolbar.imgSearch.setVisibility(View.VISIBLE)
        mDataBinding.toolbar.imgCast.setVisibility(View.VISIBLE)
        mDataBinding.toolbar.imgDisplayType.setVisibility(View.VISIBLE)
        listVideo = ArrayList()
        // The not-null assertion throws if getInstance returns null.
        db = AppDatabase.getInstance(this)!!
        listFolderPlaylist = getListFolderPlaylist()
        app = App()
        app.onConnectTV = this

        setDialogCast()

        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            // Reuses a connection made elsewhere by caching its MediaPlayer capability.
            mediaPlayer = Constants.mtv?.getCapability(MediaPlayer::class.java)
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

    private fun getPlaylistByNameFolder(path: String, folderName: String): Int {
        return db.typePlaylistDao().getPlaylistByNameFolder(path, folderName)
    }

    /**
     * preExecute shows the progress bar, and backgroundTask fills each listVideo item from its
     * file on disk. postExecute hides the progress bar, builds a list-mode adapter (type 0) and
     * attaches it, so the list appears only after every item has been filled.
     */
    private fun getVideoDetails(context: Context, progressBar: ProgressBar) {
        executeAsync(
            (context as LifecycleOwner).lifecycleScope,
            preExecute = {
                progressBar.visibility =
                    View.VISIBLE
            },
            backgroundTask = {
                for (model in listVideo) {
                    val file = File(model.path)
                    // The image field holds a file URI string of the video file itself.
                    model.image = Uri.fromFile(file).toString()
                    model.name = file.name
                    // Size text comes from DateUtils.convertByteToMB applied to the file length in
                    // bytes.
                    model.size =
                        DateUtils.convertByteToMB(file.length()).toString()
                    model.duration =
                        DateUtils.getDurationBase(context, Uri.parse(file.path).toString())
                    // Extension is the text after the last dot: "clip.final.mkv" gives "mkv". With
                    // no dot, lastIndexOf returns -1, so the substring starts at 0 and "clip"
                    // gives "clip".
                    model.dataType =
                        file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
                }
            },
            postExecute = {
                progressBar.visibility = View.GONE
                initAdapter(0)
                mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mDataBinding.recyclerView.adapter = videoAdapter
            }
        )
    }

    /**
     * Reads the folder from the intent, starts loading details, and wires the toolbar's display,
     * back, search and cast controls.
     */
    override fun bindViewModel() {
        val videoFolderModel: FolderModel? =
            intent.getParcelableExtra("videoFolderModel")
        // Requires the "videoFolderModel" extra; if it is absent, the null result fails the cast
        // to ArrayList and throws.
        listVideo = videoFolderModel?.folderPath as ArrayList<TypeModel>

        val progressBar = mDataBinding.progressBar
        getVideoDetails(this, progressBar)

        mDataBinding.toolbar.imgDisplayType.setOnClickListener {
            // The counter is incremented before the test: the first click makes it 1 (odd, a
            // 3-column grid), the second makes it 2 (even, back to the vertical list).
            when (++checkDisPlayType % 2 != 0) {
                true -> {
                    initAdapter(1)
                    mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                    mDataBinding.toolbar.imgDisplayType.setImageDrawable(getDrawable(R.drawable.ic_grid_video))

                }
                false -> {
                    initAdapter(0)
                    mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    mDataBinding.toolbar.imgDisplayType.setImageDrawable(getDrawable(R.drawable.ic_not_grid_video))

                }
            }
            // Each toggle builds a new adapter from listVideo, and any search text is not applied
            // again to it.
            mDataBinding.recyclerView.adapter = videoAdapter
        }

        mDataBinding.toolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Search mode hides the title row and the option icons and shows the search bar with its
        // left icon.
        mDataBinding.toolbar.imgSearch.setOnClickListener {
            mDataBinding.toolbar.llToolbar.setVisibility(View.GONE)
            mDataBinding.toolbar.linearOption.setVisibility(View.GONE)
            mDataBinding.toolbar.layoutSearchVideo.rlSearch.setVisibility(View.VISIBLE)
            mDataBinding.toolbar.layoutSearchVideo.imgSearchDrawableLeft.setVisibility(View.VISIBLE)
        }
        // Clearing the text fires onTextChanged with empty text, so the adapter is filtered with
        // an empty string before search mode closes.
        mDataBinding.toolbar.layoutSearchVideo.imgCloseDrawableRight.setOnClickListener {
            mDataBinding.toolbar.llToolbar.setVisibility(View.VISIBLE)
            mDataBinding.toolbar.linearOption.setVisibility(View.VISIBLE)
            mDataBinding.toolbar.layoutSearchVideo.rlSearch.setVisibility(View.GONE)
            mDataBinding.toolbar.layoutSearchVideo.edtSearchVideo.setText("")
        }
        mDataBinding.toolbar.layoutSearchVideo.edtSearchVideo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Filters on the trimmed text, so "  cat " filters by "cat".
                    videoAdapter.filter?.filter(s?.trim().toString())
                    val editable: Editable =
                        mDataBinding.toolbar.layoutSearchVideo.edtSearchVideo.text as Editable
                    // The left search icon shows only while the field is blank or whitespace.
                    if (editable.trim().toString() == "") {
                        mDataBinding.toolbar.layoutSearchVideo.imgSearchDrawableLeft.visibility = View.VISIBLE
                    } else {
                        mDataBinding.toolbar.layoutSearchVideo.imgSearchDrawableLeft.visibility = View.GONE
                    }

                    // Waits 50 ms before reading the adapter size, giving the filter time to
                    // publish its results; it then shows either the no-data view or the list.
                    val handler = Handler()
                    handler.postDelayed({
                        Log.d("TAG", "onTextChanged 1: " + videoAdapter.getSizeList())
                        if (videoAdapter.getSizeList() > 0) {
                            mDataBinding.linearNoData.visibility = View.GONE
                            mDataBinding.recyclerView.visibility = View.VISIBLE
                        } else {
                            mDataBinding.linearNoData.visibility = View.VISIBLE
                            mDataBinding.recyclerView.visibility = View.GONE
                        }
                    }, 50)
                } catch (e: Exception) {
                    // Any exception while filtering is only printed, and the screen stays as it
                    // was.
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mDataBinding.toolbar.imgCast.setOnClickListener {
            hConnectToggle()
        }
    }

    /**
     * When a device is connected, offers a disconnect dialog that names it; otherwise opens the
     * device picker.
     */
    private fun hConnectToggle() {
        if (Constants.mtv != null && Constants.mtv?.isConnected == true) {
            setDialogDisconnectTV("Connect to ${Constants.mtv?.friendlyName}")
        } else {
            dialogTelriVik.show()
        }
    }

    /**
     * Builds the device picker once. Its callbacks open help, switch to a feedback dialog, close
     * the picker, or connect to the chosen device.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(
            this,
            true,
            onHelp = {
                showActivity(HelpActivity::class.java)
            },
            onWebBrowserCast = {
            },
            onFeedback = {
                dialogFeedback = DialogFeedback(this,
                    false,
                    onSubmit = { deviceType, feedback ->
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.type = "message/rfc822"
                        emailIntent.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(SharePrefUtils.email1)
                        )
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "$deviceType: $feedback")

                        try {
                            // If no app can take the chooser intent, the ActivityNotFoundException
                            // is caught and a toast says there is no email app.
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(
                                this@ListVideoActivity,
                                getString(R.string.there_are_no_email),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    },
                    onNotNow = {
                        // back
                        if (dialogFeedback.isShowing()) {
                            // "Not now" goes back from feedback to the device picker.
                            dialogFeedback.dismiss()
                            dialogTelriVik.show()
                        }
                    })
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            onCancel = {
                if (dialogTelriVik.isShowing()) {
                    // Cancel only closes the picker; any connection stays as it is.
                    dialogTelriVik.dismiss()
                }
            },
            onClickDevice = { device ->
                if (Constants.mtv != null) {
                    // Before a new device is used, the old one loses deviceListener, is
                    // disconnected and cleared, so only one device holds the listener. The new
                    // device then gets the listener and connect(), and the outcome arrives through
                    // deviceListener.
                    Constants.mtv?.removeListener(deviceListener)
                    Constants.mtv?.disconnect()
                    Constants.mtv = null
                }
                Constants.mtv = device
                Constants.mtv?.addListener(deviceListener)
                Constants.mtv?.connect()
            })
    }


    /**
     * Applies the saved language (default "en") again and refreshes the cast icon, because the
     * connection may have changed while another screen was open.
     */
    override fun onResume() {
        super.onResume()
        var lang = this.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE","en")
        Constants.setLanguage(this,lang.toString())
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }

    }


    /**
     * Builds a new confirmation dialog on each call, with the given text as its content.
     */
    private fun setDialogDisconnectTV(content: String) {
        dialogDisconnectTv = DialogDisconnectTV(
            this,
            false,
            content,
            onDisconnect = {
                if (Constants.mtv != null) {

                    // disconnect() is called only while the device reports itself connected; the
                    // listener is then removed and the shared device cleared.
                    if (Constants.mtv?.isConnected == true) {
                        Constants.mtv?.disconnect()
                    }
                    Constants.mtv?.removeListener(deviceListener)

                    Constants.mtv = null
                    val mainLooper = Looper.getMainLooper()
                    if (mainLooper != null) {
                        val handler = Handler(mainLooper)
                        handler.post {
                            // onDisconnect is posted here directly, since the listener that would
                            // report it has just been removed.
                            app.onConnectTV.onDisconnect()
                        }
                    }
                }
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss()
                }
            })
        dialogDisconnectTv.show()
    }

    /**
     * Besides updating the icon, caches the new device's MediaPlayer capability.
     */
    override fun onConnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        mediaPlayer = Constants.mtv?.getCapability(MediaPlayer::class.java)
        Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
    }

    override fun onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        // Sends ACTION_STOP to the ForegroundService only when it is running.
        if (Constants.isMyServiceRunning(this, ForegroundService::class.java)) {
            sendActionToService(ForegroundService.ACTION_STOP)
        }

    }

    /**
     * Passes the action under the "action_service" extra; from Android O on, the service must be
     * started with startForegroundService.
     */
    private fun sendActionToService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        intent.putExtra("action_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Same cleanup as a disconnect for the icon and player, plus a failure toast.
     */
    override fun onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * The device argument is used only for the log line; the shared device is detached,
     * disconnected and cleared.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (Constants.mtv != null) {
            Constants.mtv?.removeListener(deviceListener)
            Constants.mtv?.disconnect()
            Constants.mtv = null
        }
    }

    /**
     * Detaches and clears the shared device without calling disconnect(); the device argument is
     * not read.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.mtv?.removeListener(deviceListener)
        Constants.mtv = null
    }

    /**
     * Finishes this activity directly.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Removes deviceListener so the shared device stops calling into this destroyed activity; the
     * device itself stays connected.
     */
    override fun onDestroy() {
        Constants.mtv?.removeListener(deviceListener)
        super.onDestroy()
    }

    /**
     * Builds a new VideoAdapter over listVideo with the given display type (callers pass 0 for
     * list and 1 for grid) and the five item actions. It does not attach the adapter; callers set
     * it on the RecyclerView themselves.
     */
    fun initAdapter(typeDisPlay: Int){

        val onCast: (item: TypeModel) -> Unit = { item ->
            try {
                // Goes on only when DateUtils.getDurationBase returns something other than
                // "00:00"; that result, or any exception, shows an error toast.
                if (DateUtils.getDurationBase(
                        this, Uri.parse(item.path).toString()
                    ) != "00:00"
                ) {
                    val intentPlay = Intent(this, CastVideoAudioActivity::class.java)
                    // With no connected device, the picker opens instead of the cast screen.
                    if (Constants.mtv == null || !Constants.mtv!!
                            .isConnected
                    ) {
                        dialogTelriVik.show()
                    } else {
                        val bundle = Bundle()
                        // The whole list goes through the static DataVideoAudioHolder, while the
                        // bundle carries only the selected path, the MIME type and the source tag.
                        CastVideoAudioActivity.DataVideoAudioHolder.setData(listVideo)
                        bundle.putString("intent bundle video select", item.path)
                        bundle.putString("intent bundle video path", item.path)
                        bundle.putString("intent bundle mime", "$mimeType")
                        bundle.putString("intent bundle activity", "not cast web")

                        intentPlay.putExtra("intent bundle video", bundle)
                        startActivity(intentPlay)
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // Records the item as recent with today's date, then opens the player with this item.
        val onRecent: (item: TypeModel) -> Unit = { item ->
            if (DateUtils.getDurationBase(this, Uri.parse(item.path).toString()) != "00:00") {
                val recentModel = RecentModel()
                recentModel.path = item.path
                recentModel.image = item.image
                recentModel.name = item.name
                recentModel.size = item.size
                recentModel.duration = item.duration
                recentModel.dataType = item.dataType
                recentModel.dateCreated = item.dateCreated

                val calendar = Calendar.getInstance()
                val dateRecent =
                    calendar.time
                // Formats the date as two-digit day, two-digit month and four-digit year separated
                // by dashes; the same string names the RecentFolderModel inserted next.
                val dateRecentString = SimpleDateFormat("dd-MM-yyyy").format(dateRecent)
                recentModel.dateRecent = dateRecentString

                // recent
                db.recentDAO().insertRecentModel(recentModel)
                val oldFolderRecent = RecentFolderModel(recentModel.dateRecent)
                db.recentFolderDAO().insertRecentFolderModel(oldFolderRecent)

                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "bundle list video play on phone",
                    listVideo
                )
                bundle.putParcelable("bundle video play on phone", item)
                // The player gets a copy of the item with isSelect set to true, so the item in
                // listVideo keeps its own flag.
                startActivity(Intent(this, CastVideoAudioActivity::class.java).putExtra("typeModelPlayOnPhone", item.copy(isSelect = true) as Parcelable))


            } else {
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Opens the playlist sheet only when the duration check passes.
        val onAddToPlaylist: (item: TypeModel) -> Unit = { item ->
            if (DateUtils.getDurationBase(this, Uri.parse(item.path).toString()) != "00:00") {
                initBottomSheetPlaylist(item)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Stores the item in typeModel and asks for confirmation; the confirm callback deletes it.
        val onRemove: (item: TypeModel) -> Unit = { item ->
            typeModel = item
            val text: String =
                resources.getString(R.string.file_will_be_deleted_permanently)
            dialogRemoveMain = DialogRemoveMain(
                this,
                text,
                true,
                {
                    val file = File(item.path)
                    // Up to Android Q, the file is deleted directly and taken out of the adapter
                    // only when the deletion succeeds. From R on, a MediaStore delete request is
                    // sent, and the item is removed later in onActivityResult.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (deleteFileVideo(this, file)) {
                            videoAdapter.removeVideo(item)
                            Toast.makeText(
                                this@ListVideoActivity,
                                this@ListVideoActivity.resources.getString(R.string.delete),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val absolutePath = file.absolutePath
                        // Looks up the MediaStore id by absolute path; the lookup returns 0 when
                        // nothing matches.
                        val mediaID = getFilePathToMediaID(absolutePath, this)
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.getContentUri("external"), mediaID
                        )
                        uris.clear()
                        uris.add(contentUri)
                        requestDeletePermission(uris)
                    }
                    // The confirm dialog is closed right after the delete starts, on either path.
                    dialogRemoveMain.dismiss()
                })
            dialogRemoveMain.show()
        }
        // Opens the player in the same way as the cast path, but without the connection or
        // duration checks.
        val onPlay: (item: TypeModel) -> Unit = { item ->
            val intentPlay = Intent(this, CastVideoAudioActivity::class.java)
            val bundle = Bundle()
            CastVideoAudioActivity.DataVideoAudioHolder.setData(listVideo)
            bundle.putString("intent bundle video select", item.path)
            bundle.putString("intent bundle video path", item.path)
            bundle.putString(
                "intent bundle mime",
                "$mimeType"
            )
            bundle.putString(
                "intent bundle activity",
                "not cast web"
            )

            intentPlay.putExtra("intent bundle video", bundle)
            startActivity(intentPlay)
        }
        videoAdapter = VideoAdapter(this, listVideo,typeDisPlay,onCast,onRecent,onAddToPlaylist,onRemove,onPlay)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3012 must match the request code passed to startIntentSenderForResult in
        // requestDeletePermission. RESULT_CANCELED means the user
        // declined, so nothing is removed from the list.
        if (requestCode == 3012) {
            if (resultCode == RESULT_CANCELED) return
            // typeModel is set only by onRemove, so this removes the item the user confirmed.
            if (typeModel != null) {
                videoAdapter.removeVideo(typeModel!!)
            }
            Toast.makeText(
                this,
                this.resources.getString(R.string.delete),
                Toast.LENGTH_LONG
            ).show()
            dialogRemoveMain.dismiss()
        }
    }

    /**
     * Queries the external Files table for rows whose _data column equals the path. When several
     * rows match, the last one read wins; the result is 0 when the cursor is null or empty.
     */
    fun getFilePathToMediaID(songPath: String, context: Context): Long {
        var id: Long = 0
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val selection = "_data=?"
        val selectionArgs = arrayOf<String>(songPath)
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id =
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                        .toLong()
            }
            cursor.close()
        }
        return id
    }

    /**
     * Below Android R this does nothing. Otherwise it shows the system delete prompt for the URIs;
     * if sending it fails, the exception is caught and nothing else happens.
     */
    fun requestDeletePermission(uriList: ArrayList<Uri>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pi = MediaStore.createDeleteRequest(contentResolver, uriList)
            try {
                startIntentSenderForResult(
                    pi.intentSender,
                    3012,
                    null,
                    0,
                    0,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            } catch (e: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * Builds and shows a new bottom sheet for this video. From it the user can add the video to an
     * existing playlist or create a playlist first.
     */
    fun initBottomSheetPlaylist(typeModel: TypeModel) {
        val addPlaylist: () -> Unit = {
            bottomSheetAddToPlaylist.dismiss()
            dialogPlaylistName = DialogPlaylistName(this,
                true,
                onOk = { namePlaylist ->
                    if (listFolderPlaylist.any { data -> data.namePlaylist == namePlaylist }) {
                        Toast.makeText(
                            this,
                            this.resources.getString(R.string.playlist_name_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        folderPlaylistModel = FolderPlaylistModel(
                            namePlaylist,
                            Calendar.getInstance().time.toString()
                        )

                        db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel)
                        dialogPlaylistName.dismiss()
                        Toast.makeText(
                            this,
                            namePlaylist + " " + this.resources.getString(R.string.is_created_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        listFolderPlaylist = getListFolderPlaylist()
                        // Reloads the playlists and reopens the sheet for the same video, so the
                        // new playlist can be picked right away.
                        initBottomSheetPlaylist(typeModel)
                    }
                },
                onCancel = {
                    // cancel dialog playlist

                    dialogPlaylistName.dismiss()
                })
            dialogPlaylistName.show()
        }
        val onClickPlaylist: (playlist: FolderPlaylistModel) -> Unit = { playlist ->
            if (getPlaylistByNameFolder(typeModel.path, playlist.namePlaylist) > 0) {
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.this_video_already_exists_in_this_playlist),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sets the item's folderPlaylist and dateCreated before the insert, so the stored
                // row ties the video to the playlist name.
                typeModel.folderPlaylist = playlist.namePlaylist

                typeModel.dateCreated = Calendar.getInstance().time.toString()
                db.typePlaylistDao().insertTypePlaylist(typeModel)
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.added_to)
                            + " " + playlist.namePlaylist + " " +
                            this.resources.getString(R.string.successful),
                    Toast.LENGTH_SHORT
                ).show()
                bottomSheetAddToPlaylist.dismiss()
            }
        }
        bottomSheetAddToPlaylist = BottomSheetAddToPlaylist(
            this,
            addPlaylist,
            onClickPlaylist,
            listFolderPlaylist
        )

        bottomSheetAddToPlaylist.show(
            supportFragmentManager,
            "BottomSheetAddToPlaylist"
        )
    }

    /**
     * Asks the connected device to play the media. A successful launch keeps its session; on
     * error, the session kept earlier is closed.
     */
    private fun playVideo(
        path: String,
        mime: String,
        title: String,
        desc: String,
        iconPath: String? = null
    ) {

        mediaPlayer?.playMedia(path, mime, title, desc,
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/images/480x270/DesigningForGoogleCast2-480x270.jpg",
            false, object : MediaPlayer.LaunchListener {
                override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject) {
                    launchSession = `object`.launchSession
                }

                override fun onError(error: ServiceCommandError) {
                    launchSession?.close(null)
                }
            })
    }

    /**
     * Deletes the provider rows whose _data equals the file's absolute path, and tries once more
     * if the file still exists. Returns true when the file is gone, including when it was missing
     * to begin with.
     */
    fun deleteFileVideo(context: Context, file: File): Boolean {
        val projection = arrayOf<String>(file.absolutePath)
        val contentResolver: ContentResolver = context.contentResolver
        val uri: Uri = MediaStore.Files.getContentUri("external")
        val selection = "_data=?"
        val selectionArgs = projection
        contentResolver.delete(uri, selection, selectionArgs)
        if (file.exists()) {
            contentResolver.delete(uri, selection, selectionArgs)
        }
        return !file.exists()
    }

    /**
     * Tells the base activity which ViewModel class to create.
     */
    override fun createViewModel(): Class<MediaViewModel> = MediaViewModel::class.java

    /** Switch fragment and pass object */
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) = Unit

    /**
     * The fragment hooks of the base class do nothing here, because this screen hosts no fragments
     * of its own.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) = Unit
}
