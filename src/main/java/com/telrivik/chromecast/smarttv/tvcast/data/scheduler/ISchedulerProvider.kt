package com.telrivik.chromecast.smarttv.tvcast.data.scheduler

import io.reactivex.Scheduler

/**
 * The schedulers Rx streams subscribe and observe on.
 */
interface ISchedulerProvider {
    val io: Scheduler
    val ui: Scheduler
}
