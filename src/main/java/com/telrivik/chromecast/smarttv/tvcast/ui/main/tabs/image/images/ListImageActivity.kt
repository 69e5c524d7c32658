/*
 * Shows the images loaded by ListImageViewModel in a four-column grid, and lets the user cast a
 * tapped image to a TV through Connect SDK. bindViewModel asks the view model to load, and each
 * emitted batch is appended to both the adapter and listImage. The tap handler later hands
 * listImage to CastPhotoActivity and ForegroundService. Connection state lives in the shared
 * Constants.mtv: the toolbar cast icon opens DialogTelriVik to pick a device, or
 * DialogDisconnectTV to drop the current one. deviceListener reacts to device events, updates
 * Constants.mtv, and posts onConnect, onDisconnect or onFail to the main thread through app's
 * IConnectTV callback, which initView points at this activity.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.image.images

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ActivityListImageBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.ListImageFolderAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo.CastPhotoActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.images.ListImageViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import java.io.Serializable
import kotlin.reflect.KClass

class ListImageActivity : BaseActivity<ListImageViewModel, ActivityListImageBinding>(),IConnectTV {
    /**
     * Mirrors the adapter's rows and is filled only by bindViewModel's observer. It is the list
     * passed on when a photo is tapped, so it must be appended in step with the adapter.
     */
    private val listImage: MutableList<TypeModel> = ArrayList<TypeModel>()
    private lateinit var listImageFolderAdapter: ListImageFolderAdapter
    private val TAG: String =  "ListImageActivity"
    lateinit var dialogTelriVik: DialogTelriVik
    lateinit var dialogFeedback: DialogFeedback
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    /**
     * Created in initView and used only to hold the IConnectTV callback that the listener and the
     * disconnect dialog call through, so initView must run before any device event arrives.
     */
    private lateinit var app: App

    /**
     * Finishes directly without calling the superclass, so any back handling in BaseActivity is
     * skipped.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun getContentView(): Int {
        return R.layout.activity_list_image
    }

    override fun initView() {
        mDataBinding.toolbarImage.tvToolbar.text = getString(R.string.Photos)
        mDataBinding.toolbarImage.imgBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbarImage.imgHelp.visibility = View.VISIBLE
        mDataBinding.toolbarImage.imgCast.visibility = View.VISIBLE

        mDataBinding.toolbarImage.imgHelp.setOnClickListener {
            showActivity(HelpActivity::class.java, Bundle())
        }

        mDataBinding.rclListImage.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            // The lambda receives the tapped item as it. A photo is cast only when a device is
            // connected and the list has loaded; with no connection the device picker is shown
            // instead. Any exception while building or starting the intents ends in an error
            // toast.
            listImageFolderAdapter = ListImageFolderAdapter(context, {
                try {
                    val intent = Intent(this@ListImageActivity, CastPhotoActivity::class.java)
                    if(Constants.mtv != null && Constants.mtv!!.isConnected){
                        // While the list is still empty, a tap with a connected device does
                        // nothing.
                        if (listImage!!.isNotEmpty()) {
                            val bundle = Bundle()
                            // The whole list goes to CastPhotoActivity through its holder.
                            CastPhotoActivity.DataPhotoHolder.setData(listImage)
                            // CastPhotoActivity must read these extras under the same key strings,
                            // spaces included, and from the outer "intent bundle photo" extra.
                            bundle.putString("intent bundle photo select", it?.path)
                            bundle.putString("intent bundle photo name", it?.name)
                            bundle.putString("intent bundle photo date created", it?.dateCreated)
                            bundle.putString("intent bundle photo path", it?.path)
                            bundle.putString("intent bundle photo path", it?.path)
                            bundle.putString("intent bundle photo type", it?.dataType)
                            intent.putExtra("intent bundle photo", bundle)
                            startActivity(intent)
                            // Restart the foreground service with the selected photo and the whole list
                            val i = Intent(this@ListImageActivity, ForegroundService::class.java)
                            // A running service is stopped first, so that this start delivers the
                            // new item and list as fresh extras.
                            if (Constants.isMyServiceRunning(this@ListImageActivity,ForegroundService::class.java)) {
                                stopService(i)
                            }
                            i.putExtra("typeModelToForeGroundService", it as Parcelable)
                            // The declared type is MutableList, but the instance is an ArrayList,
                            // which implements Serializable, so this cast holds.
                            i.putExtra("listTypeModelToForeGroundService", listImage as Serializable)
                            startService(i)
                        }
                    }else{
                        dialogTelriVik.show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@ListImageActivity, getString(R.string.error),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }, ArrayList())

            adapter = listImageFolderAdapter
        }

        app = App()
        app.setOnConnectTV(this@ListImageActivity)

        // Must run before anything calls dialogTelriVik.show(), because reading an unassigned
        // lateinit property throws.
        setDialogCast()

        if(Constants.mtv != null && Constants.mtv!!.isConnected){
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        }else{
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    /**
     * Repeats the icon check from initView, so the icon catches up with connection changes made
     * while another screen, such as CastPhotoActivity, was in front.
     */
    override fun onResume() {
        super.onResume()
        if(Constants.mtv != null && Constants.mtv!!.isConnected){
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        }else{
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }

    override fun bindViewModel() {
        // The view model receives the launching intent and the progress bar; its results arrive
        // through liveListImage.
        mViewModel.getImageDetails(this, mDataBinding.progressBar, intent)
        mViewModel.liveListImage.observe(this@ListImageActivity) {
            // Empty emissions are ignored, and each non-empty one is appended to what is already
            // shown rather than replacing it.
            if (it.isNotEmpty()) {
                listImageFolderAdapter.addList(it)
                listImage!!.addAll(it)
            }
        }
        // The cast icon handler is attached here, so the icon only responds once bindViewModel has
        // run.
        mDataBinding.toolbarImage.imgCast.setOnClickListener {
            hConnectToggle()
        }
    }
    /**
     * With a connected device, asks for confirmation to disconnect; otherwise opens the device
     * picker.
     */
    private fun hConnectToggle(){
        if(Constants.mtv != null && Constants.mtv !!.isConnected){
            setDialogDisconnectTV("Connect to ${Constants.mtv?.friendlyName}")
        }else{
            dialogTelriVik.show()
        }
    }

    private fun setDialogCast(){
        dialogTelriVik = DialogTelriVik(this@ListImageActivity, true, {
            showActivity(HelpActivity::class.java)
        }, {
            showActivity(CastWebBrowserActivity::class.java, null)
        }, {
            // A new feedback dialog is built on each run of this callback, and it swaps places
            // with the picker: the picker is dismissed and feedback shown, and feedback's close
            // callback reverses that.
            dialogFeedback = DialogFeedback(
                this@ListImageActivity,
                false,
                { device: String, help: String ->
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    // set the type to 'email'
                    emailIntent.type = "message/rfc822"
                    // The recipient comes from SharePrefUtils.email1, and the body joins both
                    // inputs; for example, device "Living room" and help "No picture" give "Living
                    // room: No picture".
                    val to = arrayOf(SharePrefUtils.email1)
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "$device: $help")
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            this@ListImageActivity,
                            getString(R.string.there_are_no_email),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                {
                    if (dialogFeedback.isShowing) {
                        dialogFeedback.dismiss()
                        dialogTelriVik.show()
                    }
                })
            dialogTelriVik.dismiss()
            dialogFeedback.show()
        }, {
            if (dialogTelriVik.isShowing) {
                dialogTelriVik.dismiss()
            }
        },   {
            // Device-chosen callback. Any previous device loses deviceListener and is disconnected
            // before being replaced, so events from it no longer reach this screen. The new device
            // gets the listener before connect(), so onDeviceReady or onConnectionFailed cannot
            // fire unobserved.
            if (Constants.mtv != null) {
                Constants.mtv!!.removeListener(deviceListener)
                if (Constants.mtv != null) Constants.mtv!!.disconnect()
                Constants.mtv = null
            }
            Constants.mtv = it
            if (Constants.mtv != null) Constants.mtv!!.addListener(deviceListener)
            if (Constants.mtv != null) Constants.mtv!!.connect()

        }
        )
    }
    /**
     * The callback runs on confirm: it disconnects a connected device, removes the listener and
     * clears Constants.mtv. It then posts onDisconnect itself, so the UI update does not depend on
     * onDeviceDisconnected arriving after the listener is gone.
     */
    private fun setDialogDisconnectTV(message: String){
        dialogDisconnectTv = DialogDisconnectTV(
            this@ListImageActivity, false, message, {
                if (Constants.mtv != null) {
                    if (Constants.mtv!!.isConnected) {
                        if (Constants.mtv != null) Constants.mtv!!.disconnect()
                    }
                    if (Constants.mtv != null) Constants.mtv!!.removeListener(deviceListener)
                    Constants.mtv = null
                    val mainLooper = Looper.getMainLooper()
                    if (mainLooper != null) {
                        Handler(mainLooper).post { app.getOnConnectTV().onDisconnect() }
                    }
                }
                // The dialog is closed whether or not a device was set.
                if (dialogDisconnectTv.isShowing) {
                    dialogDisconnectTv.dismiss()
                }
            })
        dialogDisconnectTv.show()
    }

    /**
     * Runs on the main thread, posted from onDeviceReady.
     */
    override fun onConnect() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect)
        Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
    }

    /**
     * ACTION_STOP is sent only to a running service, so a stopped service is not started just to
     * be told to stop.
     */
    override fun onDisconnect() {
        if (Constants.isMyServiceRunning(this,ForegroundService::class.java)) {
            sendActionToService(ForegroundService.ACTION_STOP)
        }
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
    }
    /**
     * From API 26 (Android O), startForegroundService is used because background service starts
     * are restricted there. The action value travels in the "action_service" extra.
     */
    private fun sendActionToService(action: Int) {
        val i = Intent(this, ForegroundService::class.java)
        i.putExtra("action_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(i)
        } else {
            startService(i)
        }
    }
    /**
     * Posted after connectFailed has already cleared Constants.mtv, so the icon and Constants
     * agree.
     */
    override fun onFail() {
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * A single instance, so every removeListener call passes the same object that addListener
     * registered. All pairing types are ignored.
     */
    private val deviceListener: ConnectableDeviceListener =
        object : ConnectableDeviceListener {
            override fun onPairingRequired(
                device: ConnectableDevice,
                service: DeviceService,
                pairingType: DeviceService.PairingType,
            ) {
                when (pairingType) {
                    DeviceService.PairingType.FIRST_SCREEN -> {}
                    DeviceService.PairingType.PIN_CODE -> {}
                    DeviceService.PairingType.NONE -> {}
                    DeviceService.PairingType.MIXED -> {}
                }
            }

            override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
                // Cleanup acts on Constants.mtv, not on the device argument, before onFail is
                // posted to the main thread.
                connectFailed(Constants.mtv)
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post { app.getOnConnectTV().onFail() }
                }
            }

            // Logs a "User_Connect_Success" analytics event with empty parameters, then on the
            // main thread sets the connected icon and closes the picker if it is open.
            override fun onDeviceReady(device: ConnectableDevice) {
                val params = Bundle()
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@ListImageActivity)
                mFirebaseAnalytics.logEvent("User_Connect_Success", params)
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post {
                        app.getOnConnectTV().onConnect()
                        if(dialogTelriVik.isShowing){
                            dialogTelriVik.dismiss()
                        }
                    }
                }
            }

            override fun onDeviceDisconnected(device: ConnectableDevice) {
                Log.d(TAG, "onDeviceReady: c")
                // Clears Constants.mtv before posting onDisconnect, which stops the foreground
                // service if it is running.
                connectEnded(Constants.mtv)
                val mainLooper = Looper.getMainLooper()
                if (mainLooper != null) {
                    Handler(mainLooper).post { app.getOnConnectTV().onDisconnect() }
                }
            }

            // Capability changes are ignored.
            override fun onCapabilityUpdated(
                device: ConnectableDevice,
                added: List<String>,
                removed: List<String>,
            ) {
            }
        }

    /**
     * The device argument is used only for the log line; the listener removal, disconnect and
     * reset all apply to Constants.mtv.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        if (Constants.mtv != null) {
            if (Constants.mtv != null) Constants.mtv!!.removeListener(deviceListener)
            if (Constants.mtv != null) Constants.mtv!!.disconnect()
            Constants.mtv = null
        }
    }

    /**
     * The argument is unused. This drops the listener and clears Constants.mtv without calling
     * disconnect().
     */
    fun connectEnded(device: ConnectableDevice?) {
        if (Constants.mtv != null) Constants.mtv!!.removeListener(deviceListener)
        Constants.mtv = null
    }

    /**
     * Only detaches this screen's listener; Constants.mtv stays connected after the activity is
     * gone.
     */
    override fun onDestroy() {
        Constants.mtv?.removeListener(deviceListener)
        super.onDestroy()
    }

    /**
     * Tells BaseActivity which view model class to create for mViewModel.
     */
    override fun createViewModel(): Class<ListImageViewModel> {
        return ListImageViewModel::class.java
    }

    /**
     * This activity hosts no fragments, so both fragment hooks do nothing.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }
}
