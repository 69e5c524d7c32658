/*
 * Singleton factory that turns a requested view model class into an instance. The when block picks
 * the first listed class that can be assigned to the request and calls its no-argument
 * constructor. Any result that is a BaseViewModel then receives the shared DataManager and
 * scheduler through initData before it is returned. A request that matches no branch throws
 * IllegalArgumentException naming the class.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.CastPhotoViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.WebCastViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.MainNewViewModel
import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home.HomeViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.home.MainViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.images.ListImageViewModel
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Using from create Android ViewModel have Constructor parameters
 */

@Singleton
class ViewModelFactory @Inject
/**
 * Dagger supplies these; the data manager and scheduler are the ones every BaseViewModel instance
 * receives.
 */
constructor(
    private val mDataManager: DataManager,
    private val mScheduler: ISchedulerProvider, private val appDatabase: AppDatabase
) : ViewModelProvider.NewInstanceFactory() {

    // isAssignableFrom(X) is true when X is modelClass itself or a subclass of it. So if a shared
    // supertype is requested, branch order decides the result: the first listed match wins, and
    // HelpViewModel is checked before all the others.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val viewModel: ViewModel = when {
            modelClass.isAssignableFrom(HelpViewModel::class.java) -> {
                HelpViewModel()
            }
            modelClass.isAssignableFrom(CastVideoAudioViewModel::class.java) -> {
                CastVideoAudioViewModel()
            }
            modelClass.isAssignableFrom(CastPhotoViewModel::class.java) -> {
                CastPhotoViewModel()
            }
            modelClass.isAssignableFrom(ListImageViewModel::class.java) -> {
                ListImageViewModel()
            }
            modelClass.isAssignableFrom(CastWebBrowserViewModel::class.java) -> {
                CastWebBrowserViewModel()
            }
            modelClass.isAssignableFrom(WebCastViewModel::class.java) -> {
                WebCastViewModel()
            }
            modelClass.isAssignableFrom(CastWebBrowserSuccessfullyViewModel::class.java) -> {
                CastWebBrowserSuccessfullyViewModel()
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel()
            }
            modelClass.isAssignableFrom(MainNewViewModel::class.java) -> {
                MainNewViewModel()
            }
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel()
            }
            // Each view model created here needs its own branch above else, or creation fails.
            modelClass.isAssignableFrom(MediaViewModel::class.java)->{
                MediaViewModel()
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
            }
        }
        // initData runs once for each created instance, before the view model is returned to the
        // caller.
        if (viewModel is BaseViewModel) {
            viewModel.initData(mDataManager, mScheduler)
        }
        // The cast is unchecked, but the branch that matched ensures the instance can be assigned
        // to T.
        return viewModel as T

    }
}
