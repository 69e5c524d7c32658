/*
 * Read-write settings properties, which PreferencesHelper implements on top of SharedPreferences.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.local

interface IPreferenceHelper {
    var checkShowVersion: Boolean

    var keyGuide: Boolean

    var keyInstallApp: Long

    var keySearchEngine: String?

    var modePlayList: Int

    var token: String?

    var isPremium: Boolean
}
