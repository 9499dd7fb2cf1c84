/*
 * Abstracts which RxJava schedulers serve main-thread and background work.
 */
package com.quavalor.seatmapv2.seatmapview.configuration

import io.reactivex.Scheduler

interface SchedulerConfiguration {
    fun mainScheduler(): Scheduler
    fun ioScheduler(): Scheduler
}
