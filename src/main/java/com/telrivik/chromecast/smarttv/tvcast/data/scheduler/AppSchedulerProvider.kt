/*
 * Supplies the app's running schedulers: Rx's shared IO pool for background work and the Android
 * main thread for UI.
 */
package com.telrivik.chromecast.smarttv.tvcast.data.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : ISchedulerProvider {
    override val io: Scheduler
        get() = Schedulers.io()
    override val ui: Scheduler
        get() = AndroidSchedulers.mainThread()
}
