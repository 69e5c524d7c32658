/*
 * Shows a list of audio files handed in through the intent and fills in each file's details in a
 * coroutine. Each row can be cast, added to a playlist or deleted. Casting relies on the shared
 * device in Constants.mtv. When an item is cast, the whole list goes to CastVideoAudioActivity and
 * ForegroundService is started. The activity builds the device picker and disconnect dialogs, and
 * deviceListener reports connection changes through app.onConnectTV, which is set to this
 * activity, so the toolbar icon and mediaPlayer follow the device. Deletion either removes the
 * file directly or asks MediaStore for consent and finishes in onActivityResult, while playlists
 * are read from and written to AppDatabase.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.audios

import android.content.ActivityNotFoundException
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
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.telrivik.chromecast.smarttv.tvcast.utils.widget.executeAsync
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityAudioBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.adapter.AudioAdapter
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
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.DateUtils
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel

import java.io.File
import java.io.IOException
import java.util.Calendar

import kotlin.reflect.KClass

class ListAudioActivity : BaseActivity<MediaViewModel, ActivityAudioBinding>(), IConnectTV {
    private val TAG = "AudiosActivity"
    /**
     * Rebuilt each time the create-playlist row is tapped in the bottom sheet.
     */
    internal lateinit var dialogPlaylistName: DialogPlaylistName

    /**
     * The item waiting to be deleted, kept here because the MediaStore consent result arrives
     * later in onActivityResult rather than inside the delete callback.
     */
    private var typeModel: TypeModel? = null
    /**
     * The list shown in the RecyclerView; the same list object is also passed to the adapter, to
     * CastVideoAudioActivity.DataVideoAudioHolder and to ForegroundService as an extra.
     */
    internal lateinit var listAudio: ArrayList<TypeModel>
    internal lateinit var audioAdapter: AudioAdapter
    internal lateinit var dialogRemoveMain: DialogRemoveMain

    private var mediaPlayer: MediaPlayer? = null
    private var server: WebServer? = null
    internal lateinit var dialogTelriVik: DialogTelriVik
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    internal lateinit var dialogFeedback: DialogFeedback
    /**
     * Reused buffer for delete requests; it is cleared before each request, so each request
     * carries one Uri.
     */
    internal val uris: ArrayList<Uri> = ArrayList()
    val mimeType = "audio/mp3"
    /**
     * Its onConnectTV is set to this activity in initView, so every app.onConnectTV call below
     * lands in this activity's onConnect, onDisconnect or onFail.
     */
    private lateinit var app: App
    internal lateinit var bottomSheetAddToPlaylist: BottomSheetAddToPlaylist
    internal lateinit var db: AppDatabase
    /**
     * Snapshot of the playlist table, used for the duplicate-name check; it is reloaded only after
     * a new playlist is inserted.
     */
    internal lateinit var listFolderPlaylist: List<FolderPlaylistModel>
    internal lateinit var folderPlaylistModel: FolderPlaylistModel
    private var launchSession: LaunchSession? = null

    override fun getContentView(): Int {
        return R.layout.activity_audio
    }

    override fun createViewModel(): Class<MediaViewModel> {
        return MediaViewModel::class.java
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    /**
     * Sets up the toolbar, loads playlists, builds the cast dialog and matches the cast icon and
     * mediaPlayer to whatever device state already exists in Constants.mtv.
     */
    override fun initView() {
        mDataBinding.toolbar.tvToolbar.text =
            getString(R.string.audios)
        mDataBinding.toolbar.imgCast.visibility = View.VISIBLE
        mDataBinding.toolbar.imgHelp.visibility = View.VISIBLE

        listAudio = ArrayList()
        // The non-null assertion throws if getInstance returns null, so everything below assumes a
        // working database.
        db = AppDatabase.getInstance(this)!!
        listFolderPlaylist = getListFolderPlaylist()
        app = App()
        app.onConnectTV = this

        // dialogTelriVik must exist before any click handler or device callback uses it, and those
        // all run after this call.
        setDialogCast()

        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mediaPlayer =
                Constants.mtv!!.getCapability(MediaPlayer::class.java)
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    /**
     * The DAO returns the list directly, so the query runs on whichever thread calls this method.
     */
    fun getListFolderPlaylist(): List<FolderPlaylistModel> {
        return db.folderPlaylistDao().getFolderPlaylist()
    }

    /**
     * Returns a count of matching rows; the caller treats any value above zero as "already in this
     * playlist".
     */
    private fun getPlaylistByNameFolder(path: String, namePlaylist: String): Int {
        return db.typePlaylistDao().getPlaylistByNameFolder(path, namePlaylist)
    }

    /**
     * executeAsync gets three blocks in the activity's lifecycleScope: the first shows the
     * progress bar, the second fills each TypeModel's image, name, size, duration and type from
     * its file, the third hides the bar and builds and attaches the adapter. The context is cast
     * to LifecycleOwner, so a context that is not one throws ClassCastException.
     */
    private fun getVideoDetails(context: Context, progressBar: ProgressBar) {
        executeAsync((context as LifecycleOwner).lifecycleScope, { progressBar.visibility = View.VISIBLE }, {
            // Each item is changed in place, so the adapter built afterwards sees the filled
            // fields.
            listAudio.forEach {
                val file = File(it.path)
                it.image = Uri.fromFile(file).toString()
                it.name = file.name
                it.size = DateUtils.convertByteToMB(file.length()).toString()
                it.duration =
                    DateUtils.getDurationBase(context, Uri.parse(file.path).toString())
                // The type is the text after the last dot, e.g. "song.mp3" gives "mp3"; with no
                // dot lastIndexOf returns -1, the start becomes 0 and the whole name is used.
                it.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
            }
        }, {
            progressBar.visibility = View.GONE
            initAdapter()
            mDataBinding.recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mDataBinding.recyclerView.adapter = audioAdapter
        })
    }

    /**
     * Builds the adapter with four row callbacks. In the cast, add and row-click paths a duration
     * of "00:00" is treated as unplayable and only shows an error toast.
     */
    internal fun initAdapter() {
        audioAdapter = AudioAdapter(this, listAudio, onClickRlItem = {
            try {
                // The duration lookup runs synchronously on each click, before any connection
                // check.
                if (DateUtils.getDurationBase(this, Uri.parse(it.path).toString()) != "00:00") {
                    val intent =
                        Intent(this, CastVideoAudioActivity::class.java)
                    // Without a connected device the device picker is shown instead, and the user
                    // must tap the row again after connecting.
                    if (Constants.mtv == null || !Constants.mtv!!.isConnected) {
                        dialogTelriVik.show()
                    } else {
                        if (listAudio.size > 0) {
                            val bundle = Bundle()
                            // The full list travels through the static DataVideoAudioHolder rather
                            // than the bundle; only the selected path, type and mime go into the
                            // bundle, with the path under two keys.
                            CastVideoAudioActivity.DataVideoAudioHolder.setData(listAudio)
                            bundle.putString("intent bundle video select", it.path)
                            bundle.putString(Constants.BUNDLE_TYPE, "audio")
                            bundle.putString("intent bundle video path", it.path)
                            bundle.putString("intent bundle mime", it.dataType)
                            bundle.putString("intent bundle activity", "not cast web")
                            intent.putExtra("intent bundle video", bundle)
                            startActivity(intent)

                            // The service gets the tapped item, the whole list and the fixed media
                            // string "video/audio", after the player activity has been started.
                            val foreground =
                                Intent(this, ForegroundService::class.java)
                            foreground.putExtra("typeModelToForeGroundService", it as Parcelable)
                            foreground.putExtra("listTypeModelToForeGroundService", listAudio)
                            foreground.putExtra("typeMediaToForeGroundService", "video/audio")
                            startService(foreground)
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception in this path, including one from the duration lookup or
                // startActivity, ends in the same error toast.
                Log.e(TAG, "initAdapter: ", e)
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, onClickAddToPlaylist = {
            if (DateUtils.getDurationBase(this, Uri.parse(it.path).toString()) != "00:00") {
                initBottomSheetPlaylist(it)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, onClickDelete = {
            typeModel = it
            dialogRemoveMain = DialogRemoveMain(
                this@ListAudioActivity,
                getString(R.string.file_will_be_deleted_permanently),
                true,
                onClickDelete = {
                    val file = File(it.path)

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        // Up to Android Q the file is removed straight from disk, with two
                        // fallbacks: the canonical path, then Context.deleteFile, which looks up
                        // the bare name in the app's private files directory.
                        file.delete()
                        if (file.exists()) {
                            try {
                                file.canonicalFile.delete()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            if (file.exists()) {
                                applicationContext.deleteFile(file.name)
                            }
                        }
                        // The row is removed and the toast shown only once the file is gone.
                        if (!file.exists()) {
                            audioAdapter.removeAudio(it)
                            Toast.makeText(
                                this,
                                getString(R.string.delete), Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.error), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Newer Android versions need the user's consent to delete media files
                        val filePath: String = file.absolutePath
                        // The MediaStore row id is needed because the consent request works on
                        // content Uris, not file paths.
                        val id = getFilePathToMediaID(filePath, this)
                        // Builds the external audio content Uri with the id appended; an id of 0
                        // comes back when no row matched the path.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.getContentUri("external"), id
                        )
                        // Cleared first so the request names only this file, even if an earlier
                        // request left a Uri behind.
                        uris.clear()
                        uris.add(contentUri)
                        // The row is not removed here; that waits for the consent result with
                        // request code 3012 in onActivityResult.
                        requestDeletePermission(uris)
                    }
                    dialogRemoveMain.dismiss()
                }
            )
            dialogRemoveMain.show()
        }, onClickCastTo = {
            if (DateUtils.getDurationBase(this, Uri.parse(it.path).toString()) != "00:00") {
                // Unlike onClickRlItem this path has no try/catch, so an exception from the
                // duration lookup or startActivity is not turned into a toast.
                val intent =
                    Intent(this, CastVideoAudioActivity::class.java)
                if (Constants.mtv == null || !Constants.mtv!!.isConnected) {
                    dialogTelriVik.show()
                } else {
                    // Same bundle and service start as in onClickRlItem. Keep the keys and values
                    // the same in both places.
                    if (listAudio.size > 0) {
                        val bundle = Bundle()
                        CastVideoAudioActivity.DataVideoAudioHolder.setData(listAudio)
                        bundle.putString("intent bundle video select", it.path)
                        bundle.putString(Constants.BUNDLE_TYPE, "audio")
                        bundle.putString("intent bundle video path", it.path)
                        bundle.putString("intent bundle mime", it.dataType)
                        bundle.putString("intent bundle activity", "not cast web")
                        intent.putExtra("intent bundle video", bundle)
                        startActivity(intent)
                        val foreground =
                            Intent(this, ForegroundService::class.java)
                        foreground.putExtra("typeModelToForeGroundService", it as Parcelable)
                        foreground.putExtra("listTypeModelToForeGroundService", listAudio)
                        foreground.putExtra("typeMediaToForeGroundService", "video/audio")
                        startService(foreground)
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        // The same adapter is attached again in the post block of getVideoDetails; setting it
        // twice keeps the same instance.
        mDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.adapter = audioAdapter
    }

    /**
     * Takes the folder's item list from the "audioFolderModel" extra, then starts the detail
     * loading and wires the toolbar buttons.
     */
    override fun bindViewModel() {
        // If the extra is absent, the null result fails the cast to a non-null ArrayList and
        // throws.
        listAudio =
            intent.getParcelableExtra<FolderModel>("audioFolderModel")?.folderPath as ArrayList<TypeModel>
        getVideoDetails(this, mDataBinding.progressBar)
        mDataBinding.toolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.imgHelp.setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        mDataBinding.toolbar.imgCast.setOnClickListener {
            hConnectToggle()
        }
    }

    /**
     * Looks up the MediaStore Files table for a row whose DATA column equals the path and returns
     * its _ID. It returns 0 when the cursor is null or no row matches, and the last row's id when
     * several match.
     */
    internal fun getFilePathToMediaID(songPath: String, context: Context): Long {
        var id: Long = 0
        val uri = MediaStore.Files.getContentUri("external")
        val selection = MediaStore.MediaColumns.DATA + "=?"
        val selectionArgs = arrayOf<String>(songPath)

        val cursor =
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Video.Media._ID),
                selection,
                selectionArgs,
                null
            )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val idIndex =
                    cursor.getColumnIndex(MediaStore.Video.Media._ID)
                // The id is read as a string and converted; each further row overwrites the
                // previous value.
                id = cursor.getString(idIndex).toLong()
            }
            cursor.close()
        }
        return id
    }

    /**
     * On Android R and later, createDeleteRequest returns a PendingIntent for the system consent
     * screen, started with request code 3012. On lower versions nothing happens; the only caller
     * reaches it after the Q check, so in practice only on R and later.
     */
    internal fun requestDeletePermission(uris: ArrayList<Uri>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val pi =
                MediaStore.createDeleteRequest(contentResolver, uris)
            try {
                startIntentSenderForResult(
                    pi.intentSender, 3012, null, 0, 0,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            } catch (e: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * Any result other than RESULT_CANCELED counts as a completed delete: the pending item is
     * removed from the adapter and the delete dialog is dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3012) { // Responding to the user's decision
            if (resultCode != RESULT_CANCELED) {
                if (typeModel != null) {
                    audioAdapter.removeAudio(typeModel!!)
                }
                Toast.makeText(this, resources.getString(R.string.delete), Toast.LENGTH_LONG)
                    .show()
                dialogRemoveMain.dismiss()
            }
        }
    }

    /**
     * The cast icon toggles: with a connected device it offers to disconnect, otherwise it opens
     * the device picker.
     */
    private fun hConnectToggle() {
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            setDialogDisconnectTV("Connect to " + Constants.mtv?.friendlyName)
        } else {
            dialogTelriVik.show()
        }
    }

    /**
     * Wires the device picker callbacks. The feedback path swaps the picker for a feedback dialog,
     * and "not now" swaps back. Choosing a device replaces the shared Constants.mtv.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(
            this, true,
            onHelp = {
                showActivity(HelpActivity::class.java)
            },
            onWebBrowserCast = {
                showActivity(CastWebBrowserActivity::class.java, null)
            },
            onFeedback = {
                dialogFeedback = DialogFeedback(
                    this,
                    canAble = false,
                    onSubmit = { device, help ->
                        val email = Intent(Intent.ACTION_SEND)
                        email.type = "message/rfc822"
                        email.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(SharePrefUtils.email1)
                        )
                        email.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        email.putExtra(Intent.EXTRA_TEXT, "$device: $help")
                        try {
                            // The mail intent goes through a chooser; if no app can handle it,
                            // ActivityNotFoundException is caught and a toast explains it.
                            startActivity(
                                Intent.createChooser(
                                    email,
                                    "Send mail..."
                                )
                            )
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(
                                this@ListAudioActivity,
                                getString(R.string.there_are_no_email),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    onNotNow = {
                        if (dialogFeedback.isShowing) {
                            // The picker reopens only if the feedback dialog was still showing, so
                            // a second callback does nothing.
                            dialogFeedback.dismiss()
                            dialogTelriVik.show()
                        }
                    }
                )
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            onCancel = {
                if (dialogTelriVik.isShowing)
                    dialogTelriVik.dismiss()
            },
            onClickDevice = {
                if (Constants.mtv != null) {
                    // Any earlier device is detached and disconnected first, so only one device
                    // carries deviceListener; the new device then gets the listener before
                    // connect(), so its callbacks reach this activity.
                    Constants.mtv?.removeListener(deviceListener)
                    Constants.mtv?.disconnect()
                    Constants.mtv = null
                }
                Constants.mtv = it
                Constants.mtv?.addListener(deviceListener)
                Constants.mtv?.connect()
            }
        )
    }

    /**
     * A new dialog is built each time, with the device's friendly name in the message.
     */
    private fun setDialogDisconnectTV(message: String) {
        dialogDisconnectTv = DialogDisconnectTV(
            this,
            false,
            message,
            onDisconnect = {
                if (Constants.mtv != null) {
                    // disconnect() is called only on a connected device, but the listener is
                    // removed and the global cleared in both cases.
                    if (Constants.mtv!!.isConnected) Constants.mtv?.disconnect()

                    Constants.mtv?.removeListener(deviceListener)
                    Constants.mtv = null

                    // onDisconnect is posted to the main looper, where it resets the cast icon and
                    // stops ForegroundService if it is running.
                    Handler(Looper.getMainLooper()).post {
                        app.onConnectTV.onDisconnect()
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
     * Connect SDK callbacks for the shared device. UI work is posted to the main looper so it runs
     * on the UI thread, whatever thread the callback comes on.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            // Logs the "User_Connect_Success" analytics event with an empty bundle before updating
            // the UI.
            FirebaseAnalytics.getInstance(this@ListAudioActivity)
                .logEvent("User_Connect_Success", Bundle())
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onConnect()
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            // connectEnded clears Constants.mtv and mediaPlayer before the posted onDisconnect
            // runs.
            connectEnded(Constants.mtv)
            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onDisconnect()
                if (dialogTelriVik.isShowing)
                {
                    dialogTelriVik.dismiss()
                }
            }

        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                }
                DeviceService.PairingType.PIN_CODE -> {
                }
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // connectFailed disconnects and clears the device before onFail is posted, so a later
            // tap starts from no device.
            connectFailed(Constants.mtv)

            Handler(Looper.getMainLooper()).post {
                app.onConnectTV.onFail()
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }


        }
    }

    /**
     * Reached through app.onConnectTV; mediaPlayer is read again because the device may differ
     * from the one seen in initView.
     */
    override fun onConnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)
        mediaPlayer = Constants.mtv?.getCapability(MediaPlayer::class.java)

        Toast.makeText(
            this@ListAudioActivity,
            getString(R.string.connected),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Stops casting on this side: mediaPlayer is dropped and ForegroundService gets ACTION_STOP,
     * but only when Constants.isMyServiceRunning reports it running.
     */
    override fun onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        try {
            mediaPlayer = null

            if (Constants.isMyServiceRunning(
                    this,
                    ForegroundService::class.java
                )
            )
                sendActionToService(ForegroundService.ACTION_STOP)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The action goes in the int extra "action_service"; from Android O the intent is sent with
     * startForegroundService, before that with startService.
     */
    private fun sendActionToService(action: Int) {
        val intent = Intent(
            this,
            ForegroundService::class.java
        )
        intent.putExtra("action_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Reached through app.onConnectTV after connectFailed has already cleared the shared device.
     */
    override fun onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(
            this@ListAudioActivity,
            getString(R.string.failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The device argument is only used for the log line; the state cleared is always
     * Constants.mtv, whatever is passed.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.mtv != null) {
            Constants.mtv?.removeListener(deviceListener)
            Constants.mtv?.disconnect()
            Constants.mtv = null
        }
        mediaPlayer = null
    }

    /**
     * Unlike connectFailed, this does not call disconnect(), since the device has already reported
     * being disconnected.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.mtv?.removeListener(deviceListener)
        Constants.mtv = null
        mediaPlayer = null
    }

    /**
     * Closes the activity directly with finish(), so the base class's back handling does not run.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Opens the add-to-playlist sheet for one item. Creating a playlist checks the name against
     * listFolderPlaylist, inserts it, reloads the list and calls this method again so the new
     * playlist shows up in a fresh sheet.
     */
    internal fun initBottomSheetPlaylist(typeModel: TypeModel) {
        bottomSheetAddToPlaylist = BottomSheetAddToPlaylist(
            this,
            onClickLlCreatePlaylist = {
                bottomSheetAddToPlaylist.dismiss()
                dialogPlaylistName = DialogPlaylistName(this, true, onOk = {
                    var check = false
                    for (i in listFolderPlaylist.indices) {
                        // Exact, case-sensitive match: with "Rock" stored, "rock" is accepted as a
                        // new name.
                        if (listFolderPlaylist[i].namePlaylist == it) {
                            check = true
                        }
                    }
                    if (check) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.playlist_name_already_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The creation date is the current Date's toString() text.
                        folderPlaylistModel =
                            FolderPlaylistModel(it, Calendar.getInstance().time.toString())
                        db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel)
                        dialogPlaylistName.dismiss()
                        Toast.makeText(
                            this@ListAudioActivity,
                            it + " " + resources.getString(R.string.is_created_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Reloaded before the recursive call, so the new sheet and later duplicate
                        // checks see the new playlist.
                        listFolderPlaylist = getListFolderPlaylist()
                        initBottomSheetPlaylist(typeModel)
                    }
                }, onCancel = {
                    dialogPlaylistName.dismiss()
                })
                dialogPlaylistName.show()
            },
            onClickRlItemRcvFolder = {
                if (getPlaylistByNameFolder(
                        typeModel.path,
                        it.namePlaylist
                    ) > 0
                ) {
                    // A non-zero count for this path and playlist name blocks the second insert.
                    Toast.makeText(
                        this,
                        resources.getString(R.string.this_video_already_exists_in_this_playlist),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // These fields are set on the passed-in object itself before insertion, so the
                    // item in the list carries them too.
                    typeModel.folderPlaylist = it.namePlaylist
                    typeModel.dateCreated = Calendar.getInstance().time.toString()
                    db.typePlaylistDao()
                        .insertTypePlaylist(typeModel)
                    Toast.makeText(
                        this,
                        resources.getString(R.string.added_to) + " " + it.namePlaylist + " " + resources.getString(
                            R.string.successful
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    bottomSheetAddToPlaylist.dismiss()
                }
            }, listFolderPlaylist
        )
        // Shown under the tag "BottomSheetAddToPlaylist" on the activity's fragment manager.
        bottomSheetAddToPlaylist.show(supportFragmentManager, "BottomSheetAddToPlaylist")
    }


    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
    }

    /**
     * The connection can change while another screen is in front, so the cast icon is reset from
     * Constants.mtv on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.mtv != null && Constants.mtv!!.isConnected) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect)

        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    override fun onDestroy() {
        // Detaches this activity's listener from the shared device so it no longer calls back into
        // a destroyed activity.
        Constants.mtv?.removeListener(deviceListener)
        super.onDestroy()
    }
}
