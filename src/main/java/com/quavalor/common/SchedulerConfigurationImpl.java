package com.quavalor.common;

import com.quavalor.network.configurations.SchedulerConfiguration;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Work runs on the io() pool and results come back on the Android main thread.
 */
public class SchedulerConfigurationImpl implements SchedulerConfiguration {

  @Override
  public Scheduler mainScheduler() {
    return AndroidSchedulers.mainThread();
  }

  @Override
  public Scheduler ioScheduler() {
    return Schedulers.io();
  }
}
