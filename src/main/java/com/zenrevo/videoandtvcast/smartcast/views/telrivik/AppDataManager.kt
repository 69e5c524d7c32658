/*
 * Implements DataManager by forwarding each stored property to the injected IPreferenceHelper, so
 * every read and write goes straight through with no local caching. Marked as a singleton for
 * injection, so all callers share one instance and see the same values.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.IPreferenceHelper
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.GitResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(private val mPreferencesHelper: IPreferenceHelper) : DataManager {
    /**
     * A null token is passed on to the helper unchanged; this class does no checking of it.
     */
    override var token: String?
        get() = mPreferencesHelper.token
        set(token) {
            mPreferencesHelper.token = token
        }
    override val repoGit: Observable<GitResponse>
        get() = repoGit
    /**
     * Like the properties below, the getter and setter touch only the helper, so a value written
     * here is read back by the next get with no extra step.
     */
    override var modePlayList: Int
        get() = mPreferencesHelper.modePlayList
        set(value) {
            mPreferencesHelper.modePlayList = value
        }
    override var keySearchEngine: String?
        get() = mPreferencesHelper.keySearchEngine
        set(value) {
            mPreferencesHelper.keySearchEngine = value
        }
    override var keyGuide: Boolean
        get() = mPreferencesHelper.keyGuide
        set(value) {
            mPreferencesHelper.keyGuide = value
        }
    override var isPremium: Boolean
        get() = mPreferencesHelper.isPremium
        set(value) {
            mPreferencesHelper.isPremium = value
        }
    override var keyInstallApp: Long
        get() = mPreferencesHelper.keyInstallApp
        set(value) {
            mPreferencesHelper.keyInstallApp = value
        }
    override var checkShowVersion: Boolean
        get() = mPreferencesHelper.checkShowVersion
        set(value) {
            mPreferencesHelper.checkShowVersion = value
        }
}
