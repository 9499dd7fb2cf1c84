/*
 * Dagger factory for AppSchedulerProvider: create() hands out one shared factory instance, while
 * get() and both static builders each construct a new AppSchedulerProvider.
 */
package com.quavalor.krisworld.common.scheduler;

import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;
import dagger.internal.Factory;

public final class AppSchedulerProvider_Factory implements Factory<AppSchedulerProvider> {
  /**
   * The factory holds no state, so one eagerly built instance serves every caller of create().
   */
  private static final AppSchedulerProvider_Factory INSTANCE = new AppSchedulerProvider_Factory();

  @Override
  public AppSchedulerProvider get() {
    return provideInstance();
  }

  public static AppSchedulerProvider provideInstance() {
    return new AppSchedulerProvider();
  }

  public static AppSchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static AppSchedulerProvider newAppSchedulerProvider() {
    return new AppSchedulerProvider();
  }
}
