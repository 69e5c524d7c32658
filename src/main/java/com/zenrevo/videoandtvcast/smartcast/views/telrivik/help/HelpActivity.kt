/*
 * Shows the help screen: it sets the toolbar title, stores the optional "key_screen" extra from
 * the launching intent, and closes itself when either the toolbar arrow or system back is used.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.help

import android.os.Bundle
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.databinding.ActivityHelpBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseActivity
import kotlin.reflect.KClass

class HelpActivity : BaseActivity<HelpViewModel, ActivityHelpBinding>() {
    /**
     * Holds the "key_screen" extra read in initView, and stays empty when the intent carries none.
     */
    private var isIntentScreen = ""

    override fun getContentView(): Int = R.layout.activity_help
    override fun createViewModel(): Class<HelpViewModel> = HelpViewModel::class.java
    /**
     * Every path through this override ends in finish(), so back always ends this activity.
     */
    override fun onBackPressed() {
        if (isIntentScreen == "key_search_device") {
            finish()
        } else
            finish()
    }

    /**
     * Fragment switch requests are ignored on this screen.
     */
    override fun switchFragment(
        targetFragment: KClass<*>, bundle: Bundle?, isAddBackStack: Boolean
    ) {
    }

    override fun initView() {
        mDataBinding.header.tvToolbar.text = getString(R.string.help)

        try {
            // The null check comes before toString(), which would otherwise store a missing extra
            // as the text "null".
            if (intent.getStringExtra("key_screen") != null) {
                isIntentScreen = intent.getStringExtra("key_screen").toString()
            } else {
                isIntentScreen = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindViewModel() {
        // The toolbar arrow goes through onBackPressed, so both ways out share the same handling.
        mDataBinding.header.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun onFragmentResumed(page: BaseFragment<*, *>) {}

}
