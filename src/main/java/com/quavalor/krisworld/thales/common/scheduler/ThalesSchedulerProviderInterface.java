/*
 * Supplies the RxJava schedulers for computation, I/O and main-thread work, each annotated
 * non-null.
 */
package com.quavalor.krisworld.thales.common.scheduler;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface ThalesSchedulerProviderInterface {

        @NonNull
        Scheduler computation();

        @NonNull
        Scheduler io();

        @NonNull
        Scheduler mainThread();
}
