/*
 * Loads two separate native ads and publishes each result through its own LiveData, so screens
 * observe nativeLFO1 or nativeLFO2 instead of receiving a callback. Each request first calls the
 * caller-supplied requestValid lambda. When that lambda returns false, or when the ad library
 * reports a load failure, the matching LiveData receives null, so observers read null as "no ad to
 * show".
 */
package com.talroza.apero.languageopen.language.utils

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd

object LFONativeUtils {
    private val TAG = LFONativeUtils::class.simpleName
    /**
     * Holds the latest outcome of requestNativeLFO1: the loaded ad, or null after a rejected or
     * failed request. Because it is a var, assigning a new instance leaves observers of the old
     * one without updates.
     */
    var nativeLFO1 = MutableLiveData<ApNativeAd>()
    var nativeLFO2 = MutableLiveData<ApNativeAd>()


    /**
     * The context is cast to Activity only after requestValid passes, so an application or service
     * context throws ClassCastException at that point.
     */
    fun requestNativeLFO1(context: Context, idAd: String, layoutNativeAd: Int, requestValid: () -> Boolean) {
        if(requestValid()) {
            Log.d(TAG, "requestNativeLFO1 ")
            AperoAd.getInstance().loadNativeAdResultCallback(
                context as Activity,
                idAd,
                layoutNativeAd,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // postValue hands the value to the main thread, so it can be called from
                        // whatever thread the ad library calls back on. If two posts arrive before
                        // the main thread runs, observers see only the last one.
                        nativeLFO1.postValue(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        nativeLFO1.postValue(null)
                    }
                }
            )
        }else{
            // Posting null here as well as on failure means observers still get an outcome when no
            // load was attempted.
            nativeLFO1.postValue(null)
            Log.e(TAG, "onAdLFO1FailedToLoad: invalid")
        }
    }

    /**
     * Works like requestNativeLFO1 but writes only to nativeLFO2, so the two slots load without
     * overwriting each other.
     */
    fun requestNativeLFO2(context: Context, idAd: String, layoutNativeAd: Int, requestValid: () -> Boolean){
        if(requestValid())
        {
            Log.d(TAG, "requestNativeLFO2 ")
            AperoAd.getInstance().loadNativeAdResultCallback(
                context as Activity,
                idAd,
                layoutNativeAd,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeLFO2.postValue(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        nativeLFO2.postValue(null)
                    }
                }
            )
        }
        else {
            Log.e(TAG, "onLFO2AdFailedToLoad: Invalid" )
            nativeLFO2.postValue(null)
        }
    }
}
