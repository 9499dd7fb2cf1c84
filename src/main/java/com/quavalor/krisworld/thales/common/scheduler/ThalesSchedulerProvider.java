/*
 * Code that takes the provider interface gets its threads from here and never names RxJava's pools
 * itself. The inject constructor lets the dependency graph build the provider with no arguments.
 */
package com.quavalor.krisworld.thales.common.scheduler;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Production schedulers: RxJava's shared computation and io pools, and the Android main thread.
 */
public class ThalesSchedulerProvider implements ThalesSchedulerProviderInterface {

    @Inject
    public ThalesSchedulerProvider() {
    }

    @NonNull
    @Override
    public Scheduler computation() {
        // RxJava's computation pool is sized for CPU-bound work; io, below, grows its pool for
        // blocking calls.
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
