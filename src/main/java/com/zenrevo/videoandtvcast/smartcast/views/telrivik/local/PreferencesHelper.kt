/*
 * Persists app settings in the default SharedPreferences, with one key per property. Each getter
 * reads its key and returns a fixed default when the key is missing. Each setter opens an editor,
 * writes one value and calls apply, which updates memory at once and writes to disk in the
 * background. The key strings are defined in the companion object.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import javax.inject.Inject

class PreferencesHelper @Inject constructor(context: Context) : IPreferenceHelper {
    private var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A token that was never saved reads as an empty string, not null.
     */
    override var token: String?
        get() = sharedPreferences.getString(TOKEN_KEY, "")
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(TOKEN_KEY, value)
            editor.apply()
        }

    /**
     * Reads 1 until another mode is saved.
     */
    override var modePlayList: Int
        get() = sharedPreferences.getInt(MODE_PLAYLIST_KEY, 1)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(MODE_PLAYLIST_KEY, value)
            editor.apply()
        }

    /**
     * The default is a search URL ending in q=, used until an engine is stored.
     */
    override var keySearchEngine: String?
        get() = sharedPreferences.getString(KEY_SEARCH_ENGINE, "https://www.google.com/search?q=")
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_SEARCH_ENGINE, value)
            editor.apply()
        }

    override var keyGuide: Boolean
        get() = sharedPreferences.getBoolean(KEY_GUIDE, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_GUIDE, value)
            editor.apply()
        }

    override var isPremium: Boolean
        get() = sharedPreferences.getBoolean(KEY_PREMIUM, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_PREMIUM, value)
            editor.apply()
        }

    /**
     * Reads 0L until a value is stored.
     */
    override var keyInstallApp: Long
        get() = sharedPreferences.getLong(KEY_INSTALL_APP, 0L)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putLong(KEY_INSTALL_APP, value)
            editor.apply()
        }

    override var checkShowVersion: Boolean
        get() = sharedPreferences.getBoolean(CHECK_SHOW_VERSION, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(CHECK_SHOW_VERSION, value)
            editor.apply()
        }

    /**
     * Key strings for the stored values. Renaming one leaves data saved under the old key unread.
     */
    companion object {
        const val CHECK_SHOW_VERSION = "check_show_version"
        const val KEY_GUIDE = "key_guide"
        const val KEY_INSTALL_APP = "key_install_app"
        const val KEY_PREMIUM = "key_premium"
        const val KEY_SEARCH_ENGINE = "key_search_engine"
        const val MODE_PLAYLIST_KEY = "mode_playlist_key"
        const val TOKEN_KEY = "token"
    }
}
