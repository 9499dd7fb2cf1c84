package com.quavalor.krisworld.thales.common.scheduler;

import dagger.internal.Factory;

/**
 * Dagger factory for ThalesSchedulerProvider. That provider takes no arguments, so one factory
 * instance is shared. Both get and the static helper create a new provider on each call, with no
 * caching here.
 */
public final class ThalesSchedulerProvider_Factory implements Factory<ThalesSchedulerProvider> {
  private static final ThalesSchedulerProvider_Factory INSTANCE =
      new ThalesSchedulerProvider_Factory();

  @Override
  public ThalesSchedulerProvider get() {
    return provideInstance();
  }

  public static ThalesSchedulerProvider provideInstance() {
    return new ThalesSchedulerProvider();
  }

  public static ThalesSchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static ThalesSchedulerProvider newThalesSchedulerProvider() {
    return new ThalesSchedulerProvider();
  }
}
