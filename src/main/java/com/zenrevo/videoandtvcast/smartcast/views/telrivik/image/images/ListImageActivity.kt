/*
 * Shows a four-column grid of images loaded by the view model, opens the cast photo screen for a
 * tapped image, and manages the connection to the TV device held in the shared Constants.MTV.
 * Image data flows from getImageDetails through liveListImage into both the adapter and the local
 * listImage. A tap hands the full list to CastPhotoActivity.DataPhotoHolder and the tapped item's
 * fields to a bundle. To connect, DialogTelriVik picks a device, which replaces Constants.MTV,
 * gets deviceListener attached and is connected. The listener's callbacks are posted to the main
 * thread and reach this activity through app.onConnectTV, which updates the cast icon.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.images

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityListImageBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo.CastPhotoActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.adapter.ListImageFolderAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.images.ListImageViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import kotlin.reflect.KClass

class ListImageActivity : BaseActivity<ListImageViewModel, ActivityListImageBinding>(),
    IConnectTV {
    /**
     * Created in setDialogCast and used by hConnectToggle and deviceListener; being lateinit, any
     * use before setDialogCast runs throws.
     */
    private lateinit var dialogTelriVik: DialogTelriVik
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogFeedback: DialogFeedback
    private lateinit var listImageFolderAdapter: ListImageFolderAdapter
    private lateinit var app: App
    /**
     * Holds every non-empty batch from liveListImage, in arrival order; this is the whole list
     * handed to CastPhotoActivity on a tap.
     */
    private val listImage: ArrayList<TypeModel> = arrayListOf()
    private val TAG = "ListImageActivity"

    /**
     * Finishes directly instead of calling super, so the back button and the toolbar back icon
     * both just close this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initView() {
        mDataBinding.apply {
            toolbarImage.tvToolbar.text = getString(R.string.Photos)
            toolbarImage.imgBack.setOnClickListener {
                onBackPressed()
            }
            toolbarImage.imgHelp.visibility = View.VISIBLE
            toolbarImage.imgCast.visibility = View.VISIBLE
            toolbarImage.imgHelp.setOnClickListener {
                showActivity(HelpActivity::class.java, Bundle())
            }
            rclListImage.apply {
                setHasFixedSize(true)
                // Four columns, scrolling vertically, not reversed.
                layoutManager =
                    GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                // Click callback handed to the adapter; it receives the tapped TypeModel as it.
                val check: (data: TypeModel) -> Unit = {
                    try {
                        val intent = Intent(
                            this@ListImageActivity,
                            CastPhotoActivity::class.java
                        )
                        // If no images have arrived yet, a tap does nothing, so CastPhotoActivity
                        // never opens with an empty list.
                        if (listImage.size > 0) {
                            val bundle = Bundle()
                            // The full list goes through a static holder rather than the intent;
                            // only the selected item's fields travel in the bundle.
                            CastPhotoActivity.DataPhotoHolder.setData(listImage)
                            bundle.putString("intent bundle photo select", it.path)
                            bundle.putString("intent bundle photo name", it.name)
                            bundle.putString("intent bundle photo date created", it.dateCreated)
                            bundle.putString("intent bundle photo path", it.path)
                            bundle.putString("intent bundle photo path", it.path)
                            bundle.putString("intent bundle photo type", it.dataType)
                            // All photo fields are nested in one bundle under a single extra key,
                            // which the receiving screen must read the same way.
                            intent.putExtra("intent bundle photo", bundle)
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure while building or starting the intent is caught, shown as a
                        // short error toast and logged, so a tap cannot crash the screen.
                        Toast.makeText(
                            this@ListImageActivity,
                            getString(R.string.error), Toast.LENGTH_SHORT
                        ).show()
                        Log.e(TAG, "initView: ${e.message}")
                    }
                }
                listImageFolderAdapter =
                    ListImageFolderAdapter(
                        context,
                        check, arrayListOf()
                    )
                adapter = listImageFolderAdapter
            }
        }
        // Pointing onConnectTV at this activity routes the listener's posted callbacks to this
        // activity's onConnect, onDisconnect and onFail.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // The icon is set from the shared device's state at start, because a device may already be
        // connected from another screen.
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on resume because another screen may have connected or disconnected the shared
        // device meanwhile.
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    override fun onDestroy() {
        // Detaches this activity's listener from the shared device before the activity goes away;
        // the device itself stays connected.
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun bindViewModel() {
        mViewModel.apply {
            getImageDetails(this@ListImageActivity, mDataBinding.progressBar, intent)
            // This observer uses listImageFolderAdapter, so initView must have run first. Empty
            // lists are ignored, and each batch is appended to both the adapter and listImage so
            // the two stay in step.
            liveListImage.observe(this@ListImageActivity) {
                if (it.isNotEmpty()) {
                    listImageFolderAdapter.addList(it)
                    listImage.addAll(it)
                }
            }
            mDataBinding.toolbarImage.imgCast.setOnClickListener { hConnectToggle() }
        }
    }

    private fun hConnectToggle() {
        // When a device is connected, the click offers to disconnect it and names it in the
        // message; otherwise it opens the device-picking dialog.
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            setDialogDisconnectTV("Connect to ${Constants.MTV?.friendlyName}")
        } else {
            dialogTelriVik.show()
        }
    }

    private fun setDialogCast() {
        // Of the lambdas given to this dialog, the last receives the device the user chose; the
        // others open help, open the web browser, switch to feedback, or dismiss.
        dialogTelriVik = DialogTelriVik(
            this@ListImageActivity,
            true,
            {
                showActivity(HelpActivity::class.java)
            },
            {
                showActivity(CastWebBrowserActivity::class.java, null)
            },
            {
                // A new feedback dialog is built on each use. Its first callback sends the entered
                // text by mail, and its second closes it and reopens the device dialog.
                dialogFeedback = DialogFeedback(this, false, { device, help ->

                    val intent = Intent(android.content.Intent.ACTION_SEND)
                    // The message/rfc822 type narrows the chooser to apps that handle email.
                    intent.type = "message/rfc822"
                    intent.putExtra(
                        android.content.Intent.EXTRA_EMAIL, arrayOf(
                            SharePrefUtils.email1
                        )
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Subject"
                    )
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "$device: $help")

                    try {
                        startActivity(
                            Intent.createChooser(
                                intent,
                                "Send mail..."
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // Shown when no installed app can take the send intent.
                        Toast.makeText(
                            this@ListImageActivity,
                            this@ListImageActivity.getString(R.string.there_are_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, {
                    if (dialogFeedback.isShowing) {
                        dialogFeedback.dismiss()
                        dialogTelriVik.show()
                    }
                })
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            },
            {
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
            }, {
                // The old device is detached and disconnected first, so only one device ever
                // carries deviceListener.
                if (Constants.MTV != null) {
                    Constants.MTV?.removeListener(deviceListener)
                    Constants.MTV?.disconnect()
                    Constants.MTV = null
                }
                Constants.MTV = it

                // The listener is attached before connect() so that callbacks raised by the
                // connection attempt are received.
                Constants.MTV?.addListener(deviceListener)
                Constants.MTV?.connect()
            })
    }

    private fun setDialogDisconnectTV(content: String) {
        dialogDisconnectTv = DialogDisconnectTV(
            this@ListImageActivity,
            false,
            message = content, {
                // Acts only if a device exists. It disconnects when connected, detaches the
                // listener and clears the global, then updates the UI on the main thread. The
                // dialog is dismissed in either case.
                Constants.MTV?.let {
                    if (Constants.MTV?.isConnected == true) {
                        Constants.MTV?.disconnect()
                    }
                    Constants.MTV?.removeListener(deviceListener)
                    Constants.MTV = null

                    Handler(Looper.getMainLooper()).post {
                        app.onConnectTV.onDisconnect()
                    }
                }
                if (dialogDisconnectTv.isShowing) dialogDisconnectTv.dismiss()
            }
        )
        dialogDisconnectTv.show()
    }

    override fun onConnect() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        Toast.makeText(this@ListImageActivity, getString(R.string.connected), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDisconnect() {
        // The foreground service is stopped only if it is running, which avoids starting it just
        // to stop it.
        if (Constants.isMyServiceRunning(this, ForegroundService::class.java))
            sendActionToService(ForegroundService.ACTION_STOP)
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }

    private val deviceListener: ConnectableDeviceListener =
        object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice) {
                // A successful connection is logged to Firebase Analytics with an empty parameter
                // bundle.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@ListImageActivity)
                val bundle = Bundle()
                firebaseAnalytics.logEvent("User_Connect_Success", bundle)
                // View updates are posted to the main looper so they run on the UI thread
                // whichever thread delivers the callback.
                Handler(Looper.getMainLooper()).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing) {
                        dialogTelriVik.dismiss()
                    }
                }
            }

            override fun onDeviceDisconnected(device: ConnectableDevice) {
                Log.d(TAG, "onDeviceReady: c")
                // The global is cleared before the UI shows the disconnected state.
                connectEnded(Constants.MTV)
                Handler(Looper.getMainLooper()).post { app.onConnectTV.onDisconnect() }

            }

            override fun onPairingRequired(
                device: ConnectableDevice,
                service: DeviceService,
                pairingType: DeviceService.PairingType
            ) {
                // Every pairing type is ignored, so no pairing prompt is shown here.
                when (pairingType) {
                    DeviceService.PairingType.FIRST_SCREEN -> {}
                    DeviceService.PairingType.PIN_CODE -> {}
                    DeviceService.PairingType.NONE -> {}
                    else -> {}
                }
            }

            override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
                // Drops the failed device so the next attempt through the dialog starts with no
                // device set.
                connectFailed(Constants.MTV)
                Handler(Looper.getMainLooper()).post { app.onConnectTV.onFail() }
            }

            override fun onCapabilityUpdated(device: ConnectableDevice, added: List<String?>, removed: List<String?>) {
            }
        }

    override fun onFail() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this@ListImageActivity, getString(R.string.failed), Toast.LENGTH_SHORT)
            .show()
    }

    private fun sendActionToService(action: Int) {
        val intent = Intent(this@ListImageActivity, ForegroundService::class.java)
        intent.putExtra("action_service", action)
        // From API 26 on, the service is started with startForegroundService, in line with the
        // platform's limits on starting background services; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Logs the address of the device passed in, but always tears down whatever Constants.MTV
     * currently holds. The listener passes Constants.MTV itself.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
    }

    /**
     * Unlike connectFailed, this does not call disconnect(); it only detaches the listener and
     * clears the global after the device reports that it has disconnected.
     */
    fun connectEnded(device: ConnectableDevice?) {
        if (Constants.MTV != null) Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }

    override fun getContentView() = R.layout.activity_list_image

    override fun createViewModel() = ListImageViewModel::class.java

    /**
     * Fragment hooks required by the base class; both do nothing here.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }
}
