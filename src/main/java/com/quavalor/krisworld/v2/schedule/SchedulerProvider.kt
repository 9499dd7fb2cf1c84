/*
 * Supplies the RxJava schedulers for computation, io and ui work.
 */
package com.quavalor.krisworld.v2.schedule

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
