/*
 * Supplies the main and I/O RxJava schedulers used by the network layer.
 */
package com.quavalor.network.configurations;

import io.reactivex.Scheduler;

public interface SchedulerConfiguration {
    Scheduler mainScheduler();

    Scheduler ioScheduler();
}
