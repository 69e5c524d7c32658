/*
 * Runs the app's main screen: a drawer menu, a toolbar cast button and one fragment container
 * whose content switchFragment replaces. A TV connection starts at the toolbar button.
 * hConnectToggle opens the DialogTelriVik picker, and its device callback stores the chosen device
 * in Constants.MTV, attaches deviceListener and calls connect. The listener posts each outcome to
 * the main looper and reaches onConnect, onFail or onDisconnect through app.onConnectTV, which
 * initView points at this activity. Constants.MTV is state shared across methods, and every path
 * here that clears it removes deviceListener first. Premium entries are re-synced from AppPurchase
 * on resume and after activity results.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.ads.control.billing.AppPurchase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.MainNewViewModel
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityMainNewBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import com.zenrevo.videoandtvcast.smartcast.utils.DialogUtil
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogConnectToTvStatus
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen.WebServer
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.home.HomeFragment
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.home.MainFragment
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.SharePrefUtils
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

/**
 * Implements IConnectTV so the connection callbacks routed through app.onConnectTV land in this
 * activity's onConnect, onFail and onDisconnect.
 */
class MainNewActivity : BaseActivity<MainNewViewModel, ActivityMainNewBinding>(), NavController.OnDestinationChangedListener, IConnectTV {
    private val TAG = "MainNewActivity"
    /**
     * Assigned in setDialogCast during initView; hConnectToggle and deviceListener read it, so
     * they must not run before initView.
     */
    lateinit var dialogTelriVik: DialogTelriVik
    /**
     * Permission dialog built in initView and shown by onRequestPermissionsResult whenever any
     * storage permission is denied.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Holds the onConnectTV target that deviceListener calls back through; initView sets it to
     * this activity.
     */
    private lateinit var app: App
    /**
     * Created last in initView and given stage values: 2 when a connection starts, 1 from
     * onConnect and 3 from onFail. The device callback in setDialogCast uses it only on user
     * action, after initView has finished.
     */
    private lateinit var connectStatusDialog: DialogConnectToTvStatus
    lateinit var dialogFeedback: DialogFeedback
    /**
     * Both pairing dialogs are built in setDialogCast; onDeviceReady dismisses whichever one is
     * showing.
     */
    var pairingAlertDialog: AlertDialog? = null
    var pairingCodeDialog: AlertDialog? = null
    /**
     * Set by switchFragment and onFragmentResumed. The relayHome click and
     * onRequestPermissionsResult read it, so bindViewModel's first switchFragment must run before
     * either.
     */
    private lateinit var currentFragment: BaseFragment<*, *>
    /**
     * At most one server instance is held; the old one is stopped before a new one is created, and
     * onDestroy stops it as well.
     */
    private var server: WebServer? = null
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    /**
     * Set to true before the user leaves for settings, mail or the subscription page, so onResume
     * knows to re-enable app-resume ads. Nothing here sets it back to false.
     */
    var checkAdsResume: Boolean = false
    /**
     * Styles the window before super.onCreate, so the flags and background are in place before the
     * base class setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // statusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21, so older devices keep
        // the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            if (window != null) {
                val drawable = resources.getDrawable(R.drawable.ic_bg_status_main)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = (resources.getColor(android.R.color.transparent))
                window.setBackgroundDrawable(drawable)
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters. The callback target and dialogs are set up first, then the cast icon and
     * premium views are synced, then the permission dialog and observer are registered. The update
     * check runs after that, and the status dialog is created last.
     */
    override fun initView() {
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // The icon shows the connected state only when a device exists and reports isConnected;
        // onResume repeats this check.
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect)
        } else {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast)
        }
        showHideSub()
        // The positive button requests both storage permissions with code 1112 and then opens this
        // app's system settings page. onRequestPermissionsResult handles 1112 the same way as
        // 1111.
        alertDialog =
            AlertDialog.Builder(this@MainNewActivity, R.style.AlertDialogCustom).create().apply {
                setTitle(getString(R.string.Grant_Permission))
                setCancelable(false)
                setMessage(getString(R.string.Please_grant_all_permissions))
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.Go_to_setting)
                ) { dialog, which ->
                    checkAdsResume = true
                    // Turns off the app-open ad for the return trip; onResume turns it back on
                    // because checkAdsResume is now true.
                    AppOpenUtils.disableAppResume()
                    alertDialog.dismiss()
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1112
                    )
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", applicationContext.packageName, null)
                    startActivity(intent)
                }
            }
        // The observer is tied to this activity's lifecycle. When the flag is true and either
        // storage permission is missing, it requests both with code 1111. If App.instance is null,
        // no observer is registered.
        App.instance?.adsShowPermission?.observe(this@MainNewActivity) {
            if (it) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1111
                    )
                }
            }
        }
        checkVersionPlayStore()
        connectStatusDialog = DialogConnectToTvStatus(this@MainNewActivity) {

        }
    }

    /**
     * If a device is connected, this opens the disconnect dialog; otherwise it opens the device
     * picker. A device that exists but is not connected also gets the picker.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            showDialogDisconnectTV(String.format(getString(R.string.connect_to), Constants.MTV?.getFriendlyName()))
        } else {
            dialogTelriVik.show()
        }
    }

    /**
     * Passes the picker five callbacks, in order: help, cast from web browser, feedback, close,
     * and device chosen. It then builds the two pairing dialogs.
     */
    private fun setDialogCast() {
        dialogTelriVik = DialogTelriVik(this, true, {
            showActivity(HelpActivity::class.java)
        }, {
            // Stops any running server before replacing it, so two servers never run at once. A
            // start failure is only logged, and the browser activity still opens.
            server?.stop()
            server = WebServer(null, "")
            try {
                server?.start()
            } catch (e: IOException) {
                Log.w("Httpd", "The server could not start.")
            }
            showActivity(CastWebBrowserActivity::class.java, null)
            Log.d(TAG, "setDialogCast: " + Constants.getLocalIpStr(this))
        }, {
                // Builds a mail intent to SharePrefUtils.email1 whose body joins the two fields;
                // for example, deviceType "TV" and help "no sound" give "TV: no sound". If no mail
                // app can take the chooser, a toast is shown instead of a crash.
                dialogFeedback = DialogFeedback(this, false,
                    { deviceType, help ->
                        checkAdsResume = true
                        AppOpenUtils.disableAppResumeWithActivity(this@MainNewActivity::class.java)
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "message/rfc822"
                        intent.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(
                                SharePrefUtils.email1
                            )
                        )
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        intent.putExtra(Intent.EXTRA_TEXT, "$deviceType: $help")
                        try {
                            startActivity(Intent.createChooser(intent, "Send mail..."))
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(
                                this,
                                getString(R.string.there_are_no_email),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    {
                        // The back callback returns to the picker only while feedback is actually
                        // showing, so a late call does not reopen the picker.
                        if (dialogFeedback.isShowing) {
                            dialogFeedback.dismiss()
                            dialogTelriVik.show()
                        }
                    })
                dialogTelriVik.dismiss()
                dialogFeedback.show()
        },{
                if (dialogTelriVik.isShowing) {
                    dialogTelriVik.dismiss()
                }
        },{
            // Any previous device is detached and disconnected before it is replaced, so its
            // events cannot reach the listener meant for the new one. The listener is then added
            // before connect() so the first callback is not missed.
            if (Constants.MTV != null) {
                Constants.MTV?.removeListener(deviceListener)
                Constants.MTV?.disconnect()
                Constants.MTV = null
            }
            Constants.MTV = it
            Constants.MTV?.addListener(deviceListener)
            connectStatusDialog.device = it
            connectStatusDialog.show()
            connectStatusDialog.progressConnectStatus(2)
            Constants.MTV?.connect()
        })

        // Cancel calls hConnectToggle, which reopens the picker or the disconnect dialog depending
        // on the current state.
        pairingAlertDialog = AlertDialog.Builder(this)
                .setTitle("Pairing with TV")
                .setMessage("Please confirm the connection on your TV")
                .setPositiveButton("Okay", null)
                .setNegativeButton("Cancel") { dialog, which ->
                    hConnectToggle()
                }
                .create()

        // The input field and keyboard manager are shared by both buttons of the code dialog, and
        // each button hides the keyboard after handling.
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_TEXT
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        pairingCodeDialog = AlertDialog.Builder(this)
                .setTitle("Enter Pairing Code on TV")
                .setView(input)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    if (Constants.MTV != null) {
                        // The trimmed text is sent as the pairing key. When Constants.MTV is null,
                        // nothing is sent and the keyboard stays up.
                        val value = input.text.toString().trim()
                        Constants.MTV!!.sendPairingKey(value)
                        imm.hideSoftInputFromWindow(input.windowToken, 0)
                    }
                }
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    hConnectToggle()
                    imm.hideSoftInputFromWindow(input.windowToken, 0)
                }
                .create()
    }

    /**
     * The message argument is not read here. DialogUtil shows the device, and its confirm callback
     * tears the connection down.
     */
    private fun showDialogDisconnectTV(message: String) {
        if (Constants.MTV != null) {
            DialogUtil.showDialogDeviceConnected(
                this@MainNewActivity,
                Constants.MTV!!
            ) {
                // Disconnects only if the device is still connected, but always removes the
                // listener and clears Constants.MTV. It then posts onDisconnect itself so the icon
                // and foreground service update on the main thread.
                if (Constants.MTV != null) {
                    if (Constants.MTV?.isConnected!!) {
                        Constants.MTV?.disconnect()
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
    }

    /**
     * The device argument is used only for the log line. Teardown always targets whatever
     * Constants.MTV holds now.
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
    }


    /**
     * Clears the shared device without calling disconnect; the only caller is
     * onDeviceDisconnected, which runs after the device has already disconnected.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }

    /**
     * A single listener instance, so every removeListener call matches the object that addListener
     * registered.
     */
    private val deviceListener = object : ConnectableDeviceListener {

        override fun onPairingRequired(
            device: ConnectableDevice, service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                }
                DeviceService.PairingType.PIN_CODE,
                DeviceService.PairingType.MIXED -> {
                }
                DeviceService.PairingType.NONE -> {
                }
                else -> {
                }
            }
        }

        // Tears down Constants.MTV rather than the device argument, then posts onFail so the toast
        // and dialog update run on the main thread.
        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(Constants.MTV)
            Log.d(TAG, "onDeviceReady: a")
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    app.onConnectTV.onFail()
                }
            }
        }

        // Closes any open pairing dialog and logs the success event. It then posts onConnect and
        // closes the picker on the main thread, since both touch views.
        override fun onDeviceReady(device: ConnectableDevice) {
            if (pairingAlertDialog != null && pairingAlertDialog!!.isShowing) {
                pairingAlertDialog?.dismiss()
            }
            if (pairingCodeDialog != null && pairingCodeDialog!!.isShowing) {
                pairingCodeDialog?.dismiss()
            }
            //FIREBASE
            FirebaseAnalytics.getInstance(this@MainNewActivity)
                .logEvent("User_Connect_Success", Bundle())
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing) dialogTelriVik.dismiss()
                }
            }
        }

        // Clears the shared device through connectEnded, then posts onDisconnect to reset the icon
        // and stop the foreground service.
        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            connectEnded(Constants.MTV)
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    app.onConnectTV.onDisconnect()
                }
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables app-resume ads only after this screen has sent the user elsewhere and
        // Util.isShowAdResume() still allows it.
        if (checkAdsResume && Util.isShowAdResume()) {
            AppOpenUtils.enableAppResumeWithActivity(this@MainNewActivity::class.java)
        }
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect)
        } else {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast)
        }
        showHideSub()
    }


    /**
     * The update query runs asynchronously. Only when an immediate update is available does it
     * compare now against dataManager.keyInstallApp. If a day or more has passed, it stores the
     * current time; otherwise it logs the available version code. For example, a stored value of 0
     * always passes, while a second check three hours later only logs.
     */
    private fun checkVersionPlayStore() {
        val appUpdateManager = AppUpdateManagerFactory.create(this@MainNewActivity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                if ((System.currentTimeMillis() - dataManager.keyInstallApp) >= TimeUnit.DAYS.toMillis(
                        1
                    )
                ) {
                    dataManager.keyInstallApp = System.currentTimeMillis()
                } else {
                    Log.e("AppUpdateManagerFactory", "" + appUpdateInfo.availableVersionCode())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hides only the subscribe entries; the cancel entry is shown by showHideSub on the next
        // resume.
        if (AppPurchase.getInstance().isPurchased(this)) {
            mDataBinding.toolbarMain.ivSub.visibility = View.GONE
            mDataBinding.layoutContent.relayGetPremium.visibility = View.GONE
        }
    }

    /**
     * Exactly one of the two premium entries is visible at a time: get-premium when unpurchased,
     * cancel-premium when purchased.
     */
    private fun showHideSub() {
        if (!AppPurchase.getInstance().isPurchased(this)) {
            mDataBinding.toolbarMain.ivSub.visibility = View.VISIBLE
            mDataBinding.layoutContent.relayGetPremium.visibility = View.VISIBLE
            mDataBinding.layoutContent.relayCancelPremium.visibility = View.GONE
        } else {
            mDataBinding.toolbarMain.ivSub.visibility = View.GONE
            mDataBinding.layoutContent.relayGetPremium.visibility = View.GONE
            mDataBinding.layoutContent.relayCancelPremium.visibility = View.VISIBLE
        }
    }

    override fun onConnect() {
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect)
        Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
        // Stage 1 goes to the status dialog, which had stage 2 since the connection started.
        connectStatusDialog.progressConnectStatus(1)

    }

    /**
     * Resets the icon and stops ForegroundService only if it is running. Any failure while
     * checking or sending is printed and swallowed.
     */
    override fun onDisconnect() {
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast)
        try {
            if (Constants.isMyServiceRunning(this, ForegroundService::class.java)) {
                sendActionToService(ForegroundService.ACTION_STOP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The action goes to the service as the "action_service" extra. From API 26,
     * startForegroundService requires the service to call startForeground soon after it starts.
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

    override fun onFail() {
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast)
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
        // Stage 3 goes to the status dialog; Constants.MTV has already been cleared by
        // connectFailed.
        connectStatusDialog.progressConnectStatus(3)
    }

    override fun bindViewModel() {
        // Loads HomeFragment without a back stack entry, which also gives currentFragment its
        // first value.
        switchFragment(HomeFragment::class, null, false)
        mDataBinding.toolbarMain.ivTabMenu.visibility = View.VISIBLE
        mDataBinding.toolbarMain.ivTabMenu.setOnClickListener {
            mDataBinding.drawerLayout.openDrawer(Gravity.START)
        }

        mDataBinding.toolbarMain.ivSub.setOnClickListener {

        }

        mDataBinding.layoutContent.relayHome.setOnClickListener {
            // On the home fragment this only closes the drawer; from any other fragment it starts
            // a new MainNewActivity.
            if (currentFragment is HomeFragment) {
                mDataBinding.drawerLayout.closeDrawer(Gravity.START)
            } else {
                showActivity(MainNewActivity::class.java, null)
            }
        }

        mDataBinding.layoutContent.relayRecentVideos.setOnClickListener {

        }

        mDataBinding.layoutContent.relayGetPremium.setOnClickListener {
            Bundle().putString("key_screen", "key_main_new")
            finish()
        }

        mDataBinding.layoutContent.relayPlaylist.setOnClickListener {

        }

        mDataBinding.layoutContent.relayWebCast.setOnClickListener {
            val bundle = Bundle()
            // WebCastActivity reads its start page from the "key_home_web" extra.
            bundle.putString("key_home_web", "https://www.google.com/")
            showActivity(WebCastActivity::class.java, bundle)
        }

        mDataBinding.layoutContent.relaySettings.setOnClickListener {

        }

        mDataBinding.layoutContent.relayWebHistory.setOnClickListener {

        }

        mDataBinding.layoutContent.relayHelp.setOnClickListener {
            showActivity(HelpActivity::class.java, null)
        }

        mDataBinding.toolbarMain.imgMediaCast.setOnClickListener {
            hConnectToggle()
        }

        // Opens the store's subscription page and suppresses the app-open ad for the return.
        // checkAdsResume lets onResume restore that ad.
        mDataBinding.layoutContent.relayCancelPremium.setOnClickListener {
            checkAdsResume = true
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
            AppOpenUtils.disableAppResume()
        }
    }

    /**
     * Keeps currentFragment in step with whichever fragment resumed last, including after
     * back-stack changes.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
        currentFragment = fragment
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every result to the current fragment before checking this activity's own
        // request codes.
        currentFragment.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Empty results are skipped. Otherwise denials are counted; for example, [GRANTED, DENIED]
        // gives a count of 1, which shows the toast and the settings dialog.
        if (grantResults.isNotEmpty() && (requestCode == 1111 || requestCode == 1112)) {
            val resultsSize = grantResults.size
            var countReject = 0
            for (i in 0 until resultsSize) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ++countReject
                }
            }
            if (countReject > 0) {
                Toast.makeText(
                    baseContext,
                    getString(R.string.Permission_is_denied),
                    Toast.LENGTH_SHORT
                ).show()
                alertDialog.show()
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    override fun switchFragment(
        fragment: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
        // Only MainFragment and HomeFragment can be built; any other class throws
        // Resources.NotFoundException.
        val targetFragment: BaseFragment<*, *> = when (fragment) {
            MainFragment::class -> {
                MainFragment()
            }
            HomeFragment::class -> {
                HomeFragment()
            }
            else -> {
                throw Resources.NotFoundException("Fragment not found, please check again")
            }
        }
        // Set before commit, which is asynchronous, so currentFragment names the target even
        // before it is attached.
        currentFragment = targetFragment
        if (bundle != null) targetFragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.main_nav_fragment,
            targetFragment,
            targetFragment.TAG
        )
        // The fragment's TAG is used both as the container tag and as the back stack name, so
        // back-stack entries can be found by it.
        if (addToBackStack) transaction.addToBackStack(targetFragment.TAG)
        transaction.commit()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Sets the checkShowVersion flag and closes the drawer. Any exception here is printed
            // and does not stop onStop.
            dataManager.checkShowVersion = true
            mDataBinding.drawerLayout.closeDrawer(Gravity.START)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The web-browser-cast server holds the cast port (54613), so it goes with this screen.
    override fun onDestroy() {
        server?.stop()
        // Detaches the listener so device events stop reaching this activity. The device itself
        // stays in Constants.MTV, still connected.
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }

    override fun createViewModel(): Class<MainNewViewModel> = MainNewViewModel::class.java
    override fun getContentView(): Int = R.layout.activity_main_new

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

    }
}
