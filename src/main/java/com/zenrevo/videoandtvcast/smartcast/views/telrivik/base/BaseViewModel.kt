package com.zenrevo.videoandtvcast.smartcast.views.telrivik.base

import androidx.lifecycle.ViewModel
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The view models of the telrivik screens: they get the data manager and schedulers from the
 * factory, and say through progressBar when a loading indicator should show.
 */
open class BaseViewModel : ViewModel() {
    lateinit var dataManager: DataManager
    lateinit var schedulerProvider: ISchedulerProvider

    private val progressSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val progressBar: Observable<Boolean>
        get() = progressSubject

    fun initData(dataManager: DataManager, schedulerProvider: ISchedulerProvider) {
        this.dataManager = dataManager
        this.schedulerProvider = schedulerProvider
    }
}
