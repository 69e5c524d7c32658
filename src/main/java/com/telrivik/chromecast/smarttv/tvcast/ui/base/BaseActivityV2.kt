/*
 * A base activity whose three services come from outside through inject, not from the activity
 * itself; subclasses then read them from the lateinit fields.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.ViewModelFactory

/**
 * A base screen that gets the app's view-model factory, data manager and schedulers through
 * inject (App.requestInjectV2).
 */
abstract class BaseActivityV2<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Reading any of these three before inject has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelFactory
    lateinit var dataManager: DataManager
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Stores the given instances; a second call replaces all three.
     */
    fun inject(factory: ViewModelFactory, dataManager: DataManager, schedulerProvider: ISchedulerProvider) {
        this.factory = factory
        this.dataManager = dataManager
        this.schedulerProvider = schedulerProvider
    }
}
