package com.telrivik.chromecast.smarttv.tvcast.ui.base

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * What a hosting activity does for its fragments: open screens, swap fragments, inject them and
 * track the one in front.
 */
interface Navigators {
    fun showActivity(activity: Class<*>, bundle: Bundle? = null)

    fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean)

    fun onFragmentResumed(fragment: BaseFragment<*, *>)

    fun fragmentRequestInject(fragment: BaseFragment<*, *>)
}
