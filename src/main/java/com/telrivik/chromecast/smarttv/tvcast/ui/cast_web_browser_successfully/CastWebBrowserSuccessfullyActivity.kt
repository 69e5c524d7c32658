/*
 * Offers two choices after CastWebBrowserActivity's delayed launch, each opening another activity
 * through showActivity with an empty Bundle. The back button shows a disconnect dialog, which is
 * built in initView. Cancelling that dialog only dismisses it. Disconnecting dismisses it and
 * starts the intent from Util.getIntentToMainActivity.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser_successfully

import android.os.Bundle

import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ActivityCastWebBrowserSuccessfullyBinding
import com.zenrevo.videoandtvcast.smartcast.MainActivity
import com.zenrevo.videoandtvcast.smartcast.MainActivityV1
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogDisconnectWebBrowserCast
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity
import kotlin.reflect.KClass

class CastWebBrowserSuccessfullyActivity :
    BaseActivity<CastWebBrowserSuccessfullyViewModel, ActivityCastWebBrowserSuccessfullyBinding>() {
    private lateinit var dialogDisconnectWebBrowserCast: DialogDisconnectWebBrowserCast
    override fun createViewModel(): Class<CastWebBrowserSuccessfullyViewModel> {
        return CastWebBrowserSuccessfullyViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.activity_cast_web_browser_successfully
    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    override fun switchFragment(fragment: KClass<out Any>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun initView() {
        mDataBinding.header.tvToolbar.text = getString(R.string.web_browser_cast)
        // Unlike the waiting screen's dialog, cancelling here schedules nothing. The back listener
        // in bindViewModel needs this lateinit field to be set before it is clicked.
        dialogDisconnectWebBrowserCast = DialogDisconnectWebBrowserCast(this, true, onCancel = {
            dialogDisconnectWebBrowserCast.dismiss()
        }, onDisconnect = {
            dialogDisconnectWebBrowserCast.dismiss()
            val intentToMainActivity = Util.getIntentToMainActivity(this)
            startActivity(intentToMainActivity)
        })
    }

    override fun bindViewModel() {
        mDataBinding.header.imgBack.setOnClickListener {
            dialogDisconnectWebBrowserCast.show()
        }

        mDataBinding.linearResource.setOnClickListener {
            val bundle = Bundle()
            // The resource screen opens as MainActivityV1 when Util.isHaveFeatureTelriVik() is
            // true, otherwise as MainActivity. Both get an empty bundle.
            if (Util.isHaveFeatureTelriVik()) {
                showActivity(MainActivityV1::class.java, bundle)
            } else {
                showActivity(MainActivity::class.java, bundle)
            }
        }

        mDataBinding.linearWeb.setOnClickListener {
            // The web option opens WebCastActivity directly, with no feature check, unlike the
            // resource option.
            showActivity(WebCastActivity::class.java, Bundle())
        }
    }
}
