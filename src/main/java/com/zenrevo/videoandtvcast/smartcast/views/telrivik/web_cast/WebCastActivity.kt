/*
 * Runs an in-app web browser that scans the pages it loads for playable videos and can send a
 * chosen video to a connected TV. initView configures the WebView, reads the start page from the
 * launching Intent and builds the dialogs, and bindViewModel wires the toolbar, bottom bar,
 * shortcut tiles and a WebViewClient whose onLoadResource clears listVideoWebModel on each new
 * page and starts the video finders. ResolutionSelectedListener turns the chosen entry into a
 * MediaInfo and plays it on the device held in MTV. The three device callbacks that report ready,
 * disconnected and failed post onto the main looper and reach onConnect, onDisconnect or onFail
 * through app.onConnectTV, which initView points at this activity.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.billing.AppPurchase
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserActivity
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.WebCastViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.ActivityWebCastBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.bottomsheet.BottomSheetSelectResolutionWeb
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogBlockerWebBrowserCast
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogExitBrowser
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogFeedback
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogSearchEngineBrowser
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.PopupMenuMain
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.BookmarksModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants.MTV

import java.util.ArrayList
import java.util.Calendar

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

import kotlin.reflect.KClass

import vimeoextractor.VimeoExtractor

class WebCastActivity : BaseActivity<WebCastViewModel, ActivityWebCastBinding>(),
    IConnectTV {

    lateinit var dialogBlockerWebBrowserCast :DialogBlockerWebBrowserCast
    /**
     * Assigned only inside the feedback callback built in setDialogCast, so nothing may read it
     * before that callback has run once.
     */
    lateinit var dialogFeedback: DialogFeedback
    /**
     * Cleared whenever onLoadResource sees a new page. The resolution bottom sheet is built over
     * this same list, and ResolutionSelectedListener replaces its contents with the single chosen
     * entry.
     */
    var listVideoWebModel = ArrayList<VideoWebModel>()
    lateinit var dialogSearchEngineBrowser: DialogSearchEngineBrowser

    private val TAG = "WebCastActivity"
    var qualityList = arrayOf(" ", "240p", "360p", "720p", "1080p")
    var thumbList = arrayOf("640", "940", "1280", "base")
    private lateinit var lastVisitedAdapter: LastVisitedAdapter
    lateinit var appDatabase: AppDatabase
    /**
     * Holds the key_screen extra, or "" when it is absent; OnPositiveListener branches on it.
     */
    private var isIntentScreen = ""
    /**
     * Holds the start page from the key_home_web extra, or about:blank when it is absent. Back and
     * home reload it, and the WebViewClient treats about:blank as the cue to show the shortcut
     * panel.
     */
    private var valueWeb = ""
    /**
     * Set by the refresh button so that the next onLoadResource handles the reloaded page as a new
     * page even though its URL is unchanged. That branch resets the flag to false.
     */
    private var pageReload = false

    /**
     * Rebuilt on each tap of ivShowCast. ResolutionSelectedListener dismisses it through !!, so a
     * resolution can only be handled after the sheet has been created.
     */
    private var bottomSheetSelectResolutionWeb: BottomSheetSelectResolutionWeb? = null
    /**
     * Captures the process-wide default HttpsURLConnection socket factory in initView.
     */
    lateinit var defaultSSLSF: SSLSocketFactory

    private lateinit var mInputMethodManager: InputMethodManager

    /**
     * A fresh App instance whose onConnectTV points back at this activity. Every device callback
     * goes through it to reach onConnect, onDisconnect or onFail.
     */
    private lateinit var app : App
    lateinit var dialogTelriVik: DialogTelriVik
    private  var launchSession: LaunchSession? = null
    /**
     * Caches the MediaPlayer capability of MTV. onConnect and showOrHideIconCast set it, and
     * onDisconnect and onFail clear it.
     */
    private  var mediaPlayer: MediaPlayer? = null
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogExitBrowser: DialogExitBrowser
    /**
     * Rebuilt on every tap of the menu button.
     */
    private var popupMenuWeb: PopupMenuMain? = null
    override fun createViewModel(): Class<WebCastViewModel> {
        return WebCastViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_web_cast
    }

    override fun initView() {
        FirebaseAnalytics.getInstance(this).logEvent("Cast_web_2",Bundle())
        // Lets scripts run and open windows and turns on DOM storage. Form data is not saved, and
        // pages loaded from file URLs get no cross-origin or other file access.
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mDataBinding.webView.settings.domStorageEnabled = true
        mDataBinding.webView.settings.saveFormData = false
        mDataBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mDataBinding.webView.settings.allowFileAccessFromFileURLs = false
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()
        try {
            // Either extra may be missing, and the defaults keep the fields non-null. A missing
            // start page loads about:blank, which leaves the shortcut panel on screen.
            isIntentScreen = intent.getStringExtra("key_screen") ?: ""
            valueWeb = intent.getStringExtra("key_home_web") ?: "about:blank"
            mDataBinding.webView.loadUrl(valueWeb)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // onPageFinished calls CookieSyncManager.getInstance().sync(), which relies on this
        // instance already existing.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().startSync()

        // The !! throws if no database instance comes back. loadDataLastVisited needs appDatabase.
        appDatabase = AppDatabase.getInstance(this)!!
        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        val rclLastVisited = mDataBinding.contentMain.rclLastVisited
        rclLastVisited.setHasFixedSize(true)
        rclLastVisited.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Tapping a history row loads its link. If the shortcut panel is on screen, the row also
        // swaps that panel out for the WebView.
        lastVisitedAdapter = LastVisitedAdapter(
            this,
            { item: WebHistoryModel ->
                mDataBinding.webView.loadUrl(item.link)
                if (mDataBinding.contentMain.root.isShown) showOrHideMain(View.VISIBLE, View.GONE)
            },
            ArrayList()
        )
        rclLastVisited.adapter = lastVisitedAdapter


        // Both the close button and a back press open this dialog. Its positive action finishes
        // the activity and its negative action only dismisses the dialog.
        dialogExitBrowser = DialogExitBrowser(
            this,
            true,
            OnPositiveListener(),
            OnNegativeListener()
        )



        // Device callbacks are routed through app.onConnectTV, so this assignment has to happen
        // before the cast dialog starts any connection.
        app = App()
        app.onConnectTV = this

        // dialogTelriVik has to exist before the cast button, the disconnect path or the
        // resolution listener can use it.
        setDialogCast()

        // Sets the cast icon for any device that was already connected before this screen opened.
        showOrHideIconCast()
        showHidePremium()

    }


    override fun bindViewModel() {
        mDataBinding.toolbarWebCast.imgCloseWeb.setOnClickListener {
            try {
                dialogExitBrowser.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        mDataBinding.toolbarWebCast.imgHelp.setOnClickListener { showActivity(
            HelpActivity::class.java,
            null
        ) }


        // When a device is connected, this opens the disconnect dialog; otherwise it opens the
        // device picker.
        mDataBinding.toolbarWebCast.imgCast.setOnClickListener { hConnectToggle() }

        // Builds a new popup on each tap and anchors it to the toolbar background.
        mDataBinding.toolbarWebCast.ivMenuCastPhoto.setOnClickListener{
            popupMenuWeb = PopupMenuMain(
                this,
                R.layout.dot_menu_browser,
                WebCastPopupMenuListener(this))
            popupMenuWeb?.show(mDataBinding.toolbarWebCast.rlBackground)
        }


        mDataBinding.bottomNavWeb.linearBack.setOnClickListener { backDisplay() }
        mDataBinding.bottomNavWeb.linearForward.setOnClickListener { forwardDisplay() }
        mDataBinding.bottomNavWeb.linearHome.setOnClickListener { homeDisplay() }
        // Text that URLUtil accepts as a URL is loaded as it stands. Any other text is appended to
        // dataManager.keySearchEngine, so "cats" loads keySearchEngine + "cats". A null query
        // loads nothing, yet the WebView still replaces the panel and the nav buttons light up.
        mDataBinding.toolbarWebCast.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    try {
                        when {
                            URLUtil.isValidUrl(query) -> query?.let {
                                mDataBinding.webView.loadUrl(
                                    it
                                )
                            }
                            else -> query?.let {
                                mDataBinding.webView.loadUrl(
                                    dataManager.keySearchEngine + query
                                )
                            }
                        }
                        showOrHideMain(View.VISIBLE, View.GONE)
                        showBack()
                        showRefresh()
                        showHome()
                        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                    // Returning true marks the submit as handled, so SearchView takes no default
                    // action of its own.
                    return true
                }

                // Typing alone does nothing; only a submit loads a page.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })
        mDataBinding.bottomNavWeb.relayRefresh.setOnClickListener {
            // The flag is set before reload so that the resource callbacks of the reloaded page
            // take the new-page path.
            pageReload = true
            mDataBinding.webView.reload()
        }

        loadDataLastVisited()
        // Each shortcut tile builds its search the same way: the engine prefix plus a fixed word,
        // for example keySearchEngine + "youtube". It then shows the WebView.
        mDataBinding.contentMain.linearYoutube.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "youtube")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearVimeo.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "vimeo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearBuzzVideo.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "buzzvideo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearGoogle.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "google")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearSoundCloud.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "soundcloud")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearYahoo.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "yahoo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearImdb.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "imdb")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearTwitch.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "twitch")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearFox.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "fox")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearLivestream.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "livestream")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearEspn.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "espn")
            showOrHideMain(View.VISIBLE, View.GONE)
        }
        mDataBinding.contentMain.linearYtbGaming.setOnClickListener {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "ytbgaming")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        // The resolution picker is only offered to purchasers
        mDataBinding.bottomNavWeb.ivShowCast.setOnClickListener {
            if (!AppPurchase.getInstance().isPurchased(this)) {
                Bundle()
            } else {
                // The sheet receives the live listVideoWebModel and a WebCastVideoSelected
                // callback bound to this activity.
                bottomSheetSelectResolutionWeb =
                    BottomSheetSelectResolutionWeb(
                        this,
                        listVideoWebModel,
                        WebCastVideoSelected(this)
                    )
                bottomSheetSelectResolutionWeb!!.show(
                    supportFragmentManager,
                    "BottomSheetSelectResolutionWeb"
                )
            }
        }


        mDataBinding.webView.setWebViewClient(object : WebViewClient() {
            // Holds the URL of the page whose resources are being scanned. It starts as the
            // WebView URL at bind time, which may be null, and onLoadResource updates it.
            var currentPage: String? = mDataBinding.webView.url
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Passes every request through unchanged, so the WebView fetches it normally.
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?,url: String): Boolean {
                // URLs that begin with "intent" are swallowed: returning true stops the WebView
                // from loading them, and nothing else opens them. The other overload applies the
                // same rule to the request form.
                return if (url.startsWith("intent")) {
                    true
                } else super.shouldOverrideUrlLoading(webView, url)
            }
            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the string "null", which fails the prefix test and
                // falls through to the default handling.
                return if (request?.url.toString().startsWith("intent")) {
                    true
                } else super.shouldOverrideUrlLoading(webView, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar appears at once. The rest is posted to the main looper, so it
                // runs after this callback returns.
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).post {
                    // The blank start page brings back the shortcut panel, greys all four nav
                    // buttons, empties and unfocuses the search box and hides the keyboard.
                    if (url.equals("about:blank", true)) {
                        showOrHideMain(View.GONE, View.VISIBLE)
                        hideBack()
                        hideForward()
                        hideHome()
                        hideRefresh()
                        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                        mDataBinding.toolbarWebCast.searchView.clearFocus()
                        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                    } else {
                        // Every other page adds a history row with id 0 and the current time's
                        // toString. It reads the WebView's title and url when the posted block
                        // runs, not the url argument.
                        AppDatabase.getInstance(this@WebCastActivity)?.webHistoryDAO()?.insertHistoryModel(
                            WebHistoryModel(
                                0, "",
                                mDataBinding.webView.title.toString(),
                                mDataBinding.webView.url
                                    .toString(),
                                Calendar.getInstance().time.toString()
                            )
                        )
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Cookies are synced after each page finishes.
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE
                CookieSyncManager.getInstance().sync()
                showBack()
                // Forward is only greyed when there is no forward history; otherwise it keeps
                // whatever state it had.
                if (!mDataBinding.webView.canGoForward()) {
                    hideForward()
                }
                showHome()
                showRefresh()

                // about:blank again brings back the shortcut panel with an empty, unfocused search
                // box.
                if (url.equals("about:blank", true)) {
                    showOrHideMain(View.GONE, View.VISIBLE)
                    mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                    mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                    mDataBinding.toolbarWebCast.searchView.clearFocus()
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                }

            }

            // This is the overload that takes an integer error code, and it only resets the
            // progress bar.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE
            }

            // A resource that belongs to the same page, or to any URL containing "#searching",
            // goes to a new WebVideoFinder together with the page URL and title, unless a reload
            // is pending. A new page instead clears the list and hides the cast icon. Its first
            // resource is not scanned.
            override fun onLoadResource(view: WebView?, url: String?) {
                val stringAll = view?.url.toString()
                val stringLast = view?.title
                val newPage = stringAll
                // A null view makes both strings "null", which only matches a currentPage that is
                // also "null".
                if ((newPage == currentPage || newPage.contains("#searching")) && !pageReload) {
                    WebVideoFinder(
                        this@WebCastActivity,
                        stringAll,
                        url.toString(),
                        stringLast.toString()
                    ).start()
                } else {
                    currentPage = newPage
                    pageReload = false
                    listVideoWebModel.clear()
                    showOrHideCast(View.GONE, View.VISIBLE)
                    if (currentPage?.contains("https://m.youtube.com/watch?v=") == true) {
                        val url = stringAll.replace("https://m.youtube.com/watch?v=", "")
                        WebYouTubeExtractor(this@WebCastActivity).extract("http://youtube.com/watch?v=$url", true, true)
                    } else if (currentPage?.contains("https://vimeo.com/") == true) {
                        listVideoWebModel.clear()
                        val url = stringAll.replace("https://vimeo.com/", "")
                        if (url.matches("\\d+".toRegex())) {
                            VimeoExtractor.getInstance()
                                .fetchVideoWithIdentifier(url, null,WebCastVimeoListener(this@WebCastActivity))
                        }
                    }
                }
            }
        }
        )
    }
    /**
     * This listener is attached to MTV by the device picker and detached on disconnect, on failure
     * and when the device is replaced. Each UI change is posted to the main looper.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            // Logs a successful connection and then, on the main thread, marks the device
            // connected and closes the picker if it is still showing.
            FirebaseAnalytics.getInstance(this@WebCastActivity).logEvent("User_Connect_Success",
                Bundle()
            )
            Looper.getMainLooper()?.let {
                Handler(it).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing()) {
                        dialogTelriVik.dismiss()
                    }
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            Log.d(TAG, "onDeviceReady: c")
            // MTV is detached and cleared on the callback's own thread, before the UI update is
            // posted.
            connectEnded(MTV)
            Looper.getMainLooper()?.let {
                Handler(it).post { app.onConnectTV.onDisconnect() }
            }
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN, DeviceService.PairingType.PIN_CODE -> {
                }
                DeviceService.PairingType.NONE -> {
                }
                else -> {
                }
            }
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // connectFailed disconnects the device and clears MTV before onFail updates the icon.
            connectFailed(MTV)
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
     * While a device is connected, this opens the disconnect dialog with the message "Connect to "
     * plus the device's friendly name, which becomes "Connect to null" when that name is missing.
     * Otherwise it shows the device picker.
     */
    private fun hConnectToggle() {
        if (MTV != null && MTV?.isConnected() == true) {
            setDialogDisconnectTV("Connect to " + (MTV?.friendlyName ?: null))
        } else {
            dialogTelriVik.show()
        }
    }

    /**
     * Builds a new dialog on each call. Its confirm action disconnects the device only if it is
     * still connected, then removes deviceListener before clearing MTV so that later callbacks
     * from that device no longer reach this activity. It then posts onDisconnect. The lambda reads
     * dialogDisconnectTv, which has been assigned by the time it runs.
     */
    private fun setDialogDisconnectTV(msg: String) {
        dialogDisconnectTv = DialogDisconnectTV(
            this@WebCastActivity,
            false,
            msg
        ) {
            if (MTV != null) {
                if (MTV?.isConnected() == true) MTV?.disconnect()
                MTV?.removeListener(deviceListener)
                MTV = null
                Looper.getMainLooper()?.let {
                    Handler(it).post {
                        app.onConnectTV.onDisconnect()
                    }
                }
            }

            if (dialogDisconnectTv.isShowing()) {
                dialogDisconnectTv.dismiss()

            }
        }

        dialogDisconnectTv.show()
    }

    /**
     * The lambdas, in order, open HelpActivity, open CastWebBrowserActivity, show the feedback
     * dialog, close this dialog and accept a device. Accepting a device replaces any current one:
     * the old device is detached and disconnected first.
     */
    private fun setDialogCast() {

        dialogTelriVik =
            DialogTelriVik(this@WebCastActivity, true,  {
                showActivity(
                    HelpActivity::class.java
                )
            }, {
                showActivity(
                    CastWebBrowserActivity::class.java,
                    null
                )
            },{
                // Builds the feedback dialog fresh each time and closes the device dialog before
                // showing it.
                dialogFeedback = DialogFeedback(
                    this@WebCastActivity,
                    false,
                    SendMailAction(this@WebCastActivity),
                    FeedbackDismissAction(this@WebCastActivity)
                )
                dialogTelriVik.dismiss()
                dialogFeedback.show()
            }, {
                if (dialogTelriVik.isShowing()) {
                    dialogTelriVik.dismiss()
                }
            },{
                if (MTV != null) {
                    MTV?.removeListener(deviceListener)
                    MTV?.disconnect()
                    MTV = null
                }
                MTV = it
                // The listener is attached before connect(), so the ready or failed callback for
                // this connection reaches deviceListener.
                MTV?.addListener(deviceListener)
                MTV?.connect()
            })
    }



    override fun onConnect() {
        // Shows the connected icon and caches the device's MediaPlayer capability, which is null
        // when the device does not offer it.
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
        mediaPlayer = MTV?.getCapability(MediaPlayer::class.java)
        Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()

    }

    override fun onDisconnect() {
        // Shows the disconnected icon, drops the player and sends ACTION_STOP to
        // ForegroundService, but only when that service is running.
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        if (Constants.isMyServiceRunning(this, ForegroundService::class.java)) sendActionToService(
            ForegroundService.ACTION_STOP
        )

    }

    private fun sendActionToService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        intent.putExtra("action_service", action)

        // From Android O, a service started this way must be started with startForegroundService
        // and then move itself into the foreground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

    }

    override fun onFail() {
        // Shows the disconnected icon, drops the player and reports the failure in a toast.
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Back never steps through the WebView history; it always opens the exit dialog. backDisplay
     * handles history instead.
     */
    override fun onBackPressed() {
        try {
            dialogExitBrowser.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Finishes the activity whatever key_screen held.
     */
    inner class OnPositiveListener : () -> Unit {
        override fun invoke() {
            when (isIntentScreen) {
                "key_home_one" -> {
                    finish()
                }
                "key_home_two" -> {
                    finish()
                }
                else -> {
                    finish()

                }
            }
        }

    }

    inner class OnNegativeListener : () -> Unit {
        override fun invoke() {
            // Dismisses only a dialog that is still showing.
            if (dialogExitBrowser.isShowing) {
                dialogExitBrowser.dismiss()

            }
        }
    }


    /**
     * Maps the tapped row to one found video, shrinks the list to that entry and plays it on the
     * TV. If no device is connected, it opens the device picker instead.
     */
    inner class ResolutionSelectedListener : (Int) -> Unit {
        override fun invoke(position: Int) {
            val item: VideoWebModel?
            item = when (position) {
                // Position 0 takes index 2 and position 1 takes index 1, or the last entry when
                // fewer were found. Any other position leaves item null, and the !! below throws.
                0 -> listVideoWebModel[2.coerceAtMost(listVideoWebModel.lastIndex)]
                1 -> listVideoWebModel[1.coerceAtMost(listVideoWebModel.lastIndex)]
                else -> null
            }
            // From here on the list holds only the chosen video, until the next new page clears
            // it.
            listVideoWebModel.clear()
            listVideoWebModel.add(item!!)

            if (MTV == null || !MTV!!.isConnected) {
                dialogTelriVik.show()
            } else {
                val quality = listVideoWebModel[0].quality
                // No extra HTTP headers are sent, and playback is meant to start at 0 ms.
                val mHeaders: MutableMap<String, String> = HashMap()
                val startMillis = 0


                // The MediaInfo carries the video URL, MIME type and title, and its description is
                // a string resource filled with the quality label.
                val mMediaInfo = MTV
                    ?.let {
                        MediaInfo.Builder(
                            listVideoWebModel[0].videoUrl, listVideoWebModel[0].mimeType
                        )
                            .setTitle(listVideoWebModel[0].title)
                            .setDescription(
                                getString(
                                    R.string.loading_video_quality_url,
                                    quality
                                )
                            )
                            .setHttpHeaders(mHeaders)
                            .build()
                    }

                // A null MediaInfo, meaning no device is stored, ends in the
                // generic error toast and nothing is sent to the TV.
                if (mMediaInfo != null) {
                    // When the device offers no MediaPlayer capability, the safe call skips
                    // playback and no toast appears.
                    MTV?.getCapability(MediaPlayer::class.java)?.playMedia(
                        mMediaInfo,
                        false,
                        object : MediaPlayer.LaunchListener {
                            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {

                                // The seek to startMillis, which is 0 ms, is only sent when the
                                // launch returned a media session. Other session types get no
                                // seek.
                                if (`object`?.launchSession?.sessionType === LaunchSession.LaunchSessionType.Media) {
                                    `object`?.mediaControl?.seek(
                                        startMillis.toLong(),
                                        object : ResponseListener<Any?> {
                                            override fun onSuccess(`object`: Any?) {
                                            }

                                            override fun onError(error: ServiceCommandError) {
                                                Toast.makeText(this@WebCastActivity, R.string.send_failed, Toast.LENGTH_SHORT).show()
                                            }
                                        })
                                }
                            }

                            override fun onError(error: ServiceCommandError) {
                                Toast.makeText(this@WebCastActivity, R.string.send_failed, Toast.LENGTH_SHORT).show()
                            }
                        })
                }
                else {
                    Toast.makeText(
                        this@WebCastActivity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


            // On every path the cast icon is hidden and the sheet is closed, so the sheet must
            // already exist when this runs.
            showOrHideCast(View.GONE, View.VISIBLE)
            bottomSheetSelectResolutionWeb!!.dismiss()
        }
    }


    /**
     * The argument is only used for the log line; whatever device MTV holds is detached,
     * disconnected and cleared.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)
        }
        if (MTV != null) {
            MTV?.removeListener(deviceListener)
            MTV?.disconnect()
            MTV = null
        }
    }
    /**
     * The argument is not read. The device is detached and cleared without calling disconnect.
     */
    fun connectEnded(device: ConnectableDevice?) {
        MTV?.removeListener(deviceListener)
        MTV = null
    }

    /**
     * Both branches switch to the UI thread, so this can be called from any thread. A non-empty
     * list shows the cast icon with the expand animation; an empty list hides it.
     */
    internal fun updateFoundVideosBar() {
        if (listVideoWebModel.size > 0 && listVideoWebModel.isNotEmpty()) {
            runOnUiThread {
                showOrHideCast(View.VISIBLE, View.GONE)
                val myanim = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.expand_in
                )
                mDataBinding.bottomNavWeb.ivShowCast.startAnimation(myanim)
            }
        } else runOnUiThread { showOrHideCast(View.GONE, View.VISIBLE) }
    }

    /**
     * Asks the view model to load the visit history into the list, with the panel's progress bar
     * passed along. The observer then replaces the adapter's contents with each list it emits.
     */
    private fun loadDataLastVisited() {
        mViewModel.getDataLastVisited(this, appDatabase, mDataBinding.contentMain.progressBar)
        mViewModel.liveLastVisited.observe(this) {
            lastVisitedAdapter.listData.clear()
            lastVisitedAdapter.addList(it)
            lastVisitedAdapter.notifyDataSetChanged()
        }
    }

    private fun backDisplay() {
        try {
            // With history, the WebView goes back, and forward lights up if there is now a forward
            // entry.
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack()
                if (mDataBinding.webView.canGoForward()) {
                    showForward()
                }
                if (mDataBinding.webView.isShown) {
                    showOrHideMain(View.VISIBLE, View.GONE)
                }

            } else if (mDataBinding.webView.isShown) {
                hideBack()
                mDataBinding.webView.loadUrl(valueWeb)
                showOrHideCast(View.GONE, View.VISIBLE)
                if (mDataBinding.webView.canGoForward()) {
                    showForward()
                }
            }
            // While the shortcut panel is on screen, history and the cache, including disk files,
            // are cleared and all nav buttons are greyed.
            if (!mDataBinding.webView.isShown) {
                mDataBinding.webView.clearHistory()
                mDataBinding.webView.clearView()
                mDataBinding.webView.clearCache(true)
                hideBack()
                hideRefresh()
                hideForward()
                hideHome()
                showOrHideCast(View.GONE, View.VISIBLE)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun forwardDisplay() {
        // Moves forward only when there is a forward entry and puts the WebView's url in the
        // search box. Home is lit either way.
        if (mDataBinding.webView.canGoForward()) {
            try {
                mDataBinding.webView.goForward()
                showBack()
                showRefresh()
                showHome()
                mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                mDataBinding.toolbarWebCast.searchView.setQuery(mDataBinding.webView.url, false)
                mDataBinding.toolbarWebCast.searchView.clearFocus()
                mDataBinding.webView.isShown
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        showHome()
    }

    /**
     * Reloads the start page only while the WebView is visible. It then always greys the nav
     * buttons, empties the search box, clears history and reloads the visit list.
     */
    private fun homeDisplay() {
        if (mDataBinding.webView.isShown) {
            mDataBinding.webView.loadUrl(valueWeb)
            showOrHideCast(View.GONE, View.VISIBLE)
        }
        hideHome()
        hideBack()
        hideForward()
        hideRefresh()
        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
        mDataBinding.toolbarWebCast.searchView.clearFocus()
        mDataBinding.webView.clearHistory()
        mDataBinding.webView.clearView()
        loadDataLastVisited()

    }

    /**
     * Each show/hide pair swaps between the _02 and _01 drawables. Back keeps its enabled state,
     * while forward, home and refresh also toggle isEnabled.
     */
    private fun showBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_02)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun hideBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_01)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun showForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = true
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_02)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun hideForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = false
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_01)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun showHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = true
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_02)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun hideHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = false
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_01)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun showRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.isEnabled = true
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_02)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun hideRefresh() {
        mDataBinding.bottomNavWeb.ivRefresh.isEnabled = false
        mDataBinding.bottomNavWeb.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_01)
        mDataBinding.bottomNavWeb.tvBack.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * The first argument sets the WebView's visibility and the second sets the shortcut panel's.
     * Callers pass opposite values, so one of the two stays on screen.
     */
    private fun showOrHideMain(web: Int, main: Int) {
        mDataBinding.webView.visibility = web
        mDataBinding.contentMain.root.visibility = main
    }

    /**
     * The first argument applies to the icon that opens the resolution sheet and the second to its
     * placeholder.
     */
    private fun showOrHideCast(show: Int, hide: Int) {
        mDataBinding.bottomNavWeb.ivShowCast.visibility = show
        mDataBinding.bottomNavWeb.ivHideCast.visibility = hide
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1111 returns a BookmarksModel under "history model": its link is loaded in the
        // WebView. A result without that extra loads "". Request 5555 re-runs showHidePremium on
        // RESULT_OK.
        if (requestCode == 1111) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val listData: BookmarksModel? = data.getParcelableExtra("history model")
                when {
                    listData != null -> {
                        mDataBinding.webView.loadUrl(listData.bookmarksLink)
                        showOrHideMain(View.VISIBLE, View.GONE)
                    }
                    else -> {
                        mDataBinding.webView.loadUrl("")
                    }
                }
            }
        } else if (requestCode == 5555) {
            if (resultCode == Activity.RESULT_OK) {
                showHidePremium()
            }
        }
    }
    inner class FeedbackSubmitListener : (String, Float) -> Unit {
        /**
         * Dismisses the dialog and shows the toast only while the dialog is still showing.
         */
        override fun invoke(feedback: String, rating: Float) {
            if (dialogFeedback.isShowing()) {
                dialogFeedback.dismiss()
                Toast.makeText(
                    this@WebCastActivity,
                    "Feedback submitted.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    inner class FeedbackCancelListener : () -> Unit {
        override fun invoke() {
            if (dialogFeedback.isShowing()) {
                dialogFeedback.dismiss()
            }
        }

    }

    override fun switchFragment(fragment: KClass<out Any>, data: Bundle?, isAddToBackStack: Boolean) {
    }

    override fun onFragmentResumed(fragment: BaseFragment<out Any, *>) {
    }


    private fun showHidePremium() {
    }

    override fun onResume() {
        // Refreshes the cast icon on return, because MTV is shared and may have changed on another
        // screen.
        super.onResume()
        showOrHideIconCast()
    }

    /**
     * When a device is connected, this caches its player and shows the connected icon. Otherwise
     * it only swaps the icon and leaves mediaPlayer as it was.
     */
    private fun showOrHideIconCast() {
        if (MTV != null && MTV!!.isConnected) {
            mediaPlayer = MTV?.getCapability(MediaPlayer::class.java)
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }
    }
}
