/*
 * Supplies RxJava schedulers to the seat map.
 */
package com.quavalor.seatmapv2.seatmapview.common

import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerConfigurationImpl : SchedulerConfiguration {

    /**
     * Schedulers.io() is a pool for blocking background work.
     */
    override fun ioScheduler(): Scheduler = Schedulers.io()

    /**
     * Runs results on the Android main thread, where views can be updated.
     */
    override fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
