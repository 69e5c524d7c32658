/*
 * Shows the device's Wi-Fi IPv4 address and a server port, then opens
 * CastWebBrowserSuccessfullyActivity after a 6000 ms delay. Pressing back cancels that pending
 * launch and shows a disconnect dialog. Cancelling the dialog posts the launch again, while
 * disconnecting starts the intent from Util.getIntentToMainActivity. The back listener uses
 * runnable and the dialog, which are lateinit fields set in initView, so a click before initView
 * runs would throw. onDestroy clears all pending handler work.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler

import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyActivity
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ActivityCastWebBrowserBinding
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectWebBrowserCast
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import kotlin.reflect.KClass

class CastWebBrowserActivity :
    BaseActivity<CastWebBrowserViewModel, ActivityCastWebBrowserBinding>() {
    /**
     * With no argument, the Handler takes the looper of the thread that constructs the activity,
     * so the delayed launch runs on that thread.
     */
    private var handler: Handler = Handler()
    private lateinit var runnable: Runnable
    private lateinit var dialogDisconnectWebBrowserCast: DialogDisconnectWebBrowserCast
    override fun createViewModel(): Class<CastWebBrowserViewModel> {
        return CastWebBrowserViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_cast_web_browser
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<out Any>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun initView() {
        mDataBinding.header.tvToolbar.text = getString(R.string.Web_browser_Cast)
        runnable = Runnable {
            startActivity(Intent(this, CastWebBrowserSuccessfullyActivity::class.java))
        }
        // The launch stays pending until it runs or runnable is removed from the handler, either
        // by the back button or by onDestroy.
        handler.postDelayed(runnable, 6000)
        // Each cancel posts the full 6000 ms delay again, not the time that was left when back was
        // pressed.
        dialogDisconnectWebBrowserCast = DialogDisconnectWebBrowserCast(this, true, onCancel = {
            dialogDisconnectWebBrowserCast.dismiss()
            handler.postDelayed(runnable, 6000)
        }, onDisconnect = {
            dialogDisconnectWebBrowserCast.dismiss()
            val intentToMainActivity = Util.getIntentToMainActivity(this)
            startActivity(intentToMainActivity)
        })
    }

    override fun bindViewModel() {
        // The URL joins the Wi-Fi address with Constants.DEFAULT_SERVER_PORT; an ipAddress of 0
        // prints as 0.0.0.0.
        mDataBinding.tvHttp.text =
            "http://${getLocalIpStr(this)}:${Constants.DEFAULT_SERVER_PORT}"

        mDataBinding.header.imgBack.setOnClickListener {
            handler.removeCallbacks(runnable)
            dialogDisconnectWebBrowserCast.show()
        }

    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, so the delayed launch cannot
        // start once the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun getLocalIpStr(context: Context): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = wifiManager.connectionInfo.ipAddress
        // Octets are taken lowest byte first and each is masked with 0xFF, so even a negative int,
        // whose shifts carry the sign bit, yields values from 0 to 255.
        return intToIpAddr(ipAddress)
    }

    // The address is stored little-endian: lowest byte is the first octet
    private fun intToIpAddr(i: Int): String =
        (i and 0xFF).toString() + "." + (i shr 8 and 0xFF) + "." + (i shr 16 and 0xFF) + "." + (i shr 24 and 0xFF)
}
