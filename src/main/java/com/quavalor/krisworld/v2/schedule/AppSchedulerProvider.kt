package com.quavalor.krisworld.v2.schedule

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Production schedulers: RxJava's shared computation and io pools, and the Android main thread for
 * ui. The same provider serves the first catalogue's screens as their BaseSchedulerProvider.
 */
class AppSchedulerProvider @Inject constructor() : SchedulerProvider, BaseSchedulerProvider {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
