/*
 * Declares the three non-null RxJava Schedulers that callers choose from for I/O, computation and
 * UI work.
 */
package com.quavalor.krisworld.common.scheduler;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler ui();
}
