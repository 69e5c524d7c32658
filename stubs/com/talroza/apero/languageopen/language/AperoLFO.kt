// A stand-in for the language-first-open library's AperoLFO: keeps the config and the app's callback, and
// opens the language screen (LFOActivity).
package com.talroza.apero.languageopen.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talroza.apero.languageopen.language.listener.LFOCallBack

object AperoLFO {
    var config: LFOConfig? = null
        private set
    var callBack: LFOCallBack? = null
        private set

    fun initLFO(context: Context, config: LFOConfig) {
        this.config = config
    }

    fun registerAdListener(callback: LFOCallBack) {
        callBack = callback
    }

    fun requestLFO(activity: Activity) {
        activity.startActivity(Intent(activity, LFOActivity::class.java))
    }
}
