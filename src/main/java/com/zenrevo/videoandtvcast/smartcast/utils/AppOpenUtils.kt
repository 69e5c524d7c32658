/*
 * Sends app-open and resume-ad controls to the manager singleton that matches the mediation
 * provider AperoAd reports. Each public function gives runCommand one lambda per manager, and
 * runCommand reads the provider on every call and runs just one of them. State such as the
 * interstitial-showing flag is therefore held separately in AppOpenManager and AppOpenMax. If the
 * provider changes between a set and a later get, the read goes to the other singleton and does
 * not see the earlier write.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.applovin.AppOpenMax

object AppOpenUtils {
    // Providers 0 and 9 use AppOpenManager, all others AppOpenMax
    private fun runCommand(doOnAdmobMediation: (AppOpenManager) -> Unit = {}, doOnMaxMediation: (AppOpenMax) -> Unit = {}) {
        when (AperoAd.getInstance().mediationProvider) {
            0, 9 -> {
                doOnAdmobMediation(AppOpenManager.getInstance())
            }
            else -> {
                doOnMaxMediation(AppOpenMax.getInstance())
            }
        }
    }


    fun disableAppResumeWithActivity(activityClass: Class<*>) {
        runCommand({ appOpenManager ->
            appOpenManager.disableAppResumeWithActivity(activityClass)
        }, { appOpenMax ->
            appOpenMax.disableAppResumeWithActivity(activityClass)
        })
    }

    fun enableAppResumeWithActivity(activityClass: Class<*>) {
        runCommand({ appOpenManager ->
            appOpenManager.enableAppResumeWithActivity(activityClass)
        }, { appOpenMax ->
            appOpenMax.enableAppResumeWithActivity(activityClass)
        })
    }

    fun disableAppResume() {
        runCommand({ appOpenManager ->
            appOpenManager.disableAppResume()
        }, { appOpenMax ->
            appOpenMax.disableAppResume()
        })
    }

    fun enableAppResume() {
        runCommand({ appOpenManager ->
            appOpenManager.enableAppResume()
        }, { appOpenMax ->
            appOpenMax.enableAppResume()
        })
    }

    /**
     * runCommand returns Unit, so this getter repeats the same provider switch itself in order to
     * return the flag.
     */
    fun isInterstitialShowing(): Boolean {
        return when (AperoAd.getInstance().mediationProvider) {
            0, 9 -> {
                AppOpenManager.getInstance().isInterstitialShowing
            }
            else -> {
                AppOpenMax.getInstance().isInterstitialShowing
            }
        }
    }

    /**
     * Writes only to the manager selected now. Read the flag back with isInterstitialShowing under
     * the same provider to see this value.
     */
    fun setInterstitialShowing(isInterstitialShowing: Boolean) {
        runCommand({ appOpenManager ->
            appOpenManager.isInterstitialShowing = isInterstitialShowing
        }, { appOpenMax ->
            appOpenMax.isInterstitialShowing = isInterstitialShowing
        })
    }

    fun disableAdResumeByClickAction() {
        runCommand({ appOpenManager ->
            appOpenManager.disableAdResumeByClickAction()
        }, { appOpenMax ->
            appOpenMax.disableAdResumeByClickAction()
        })
    }

    /**
     * Unlike disableAdResumeByClickAction, this takes an explicit value, so callers can set the
     * click-action setting either way on the selected manager.
     */
    fun setDisableAdResumeByClickAction(isDisableAdResumeByClickAction: Boolean) {
        runCommand({ appOpenManager ->
            appOpenManager.setDisableAdResumeByClickAction(isDisableAdResumeByClickAction)
        }, { appOpenMax ->
            appOpenMax.setDisableAdResumeByClickAction(isDisableAdResumeByClickAction)
        })
    }

    /**
     * Forwards the resume event to the selected manager only; the manager of the other provider
     * group does not receive it.
     */
    fun onResume() {
        runCommand({ appOpenManager ->
            appOpenManager.onResume()
        }, { appOpenMax ->
            appOpenMax.onResume()
        })
    }
}
