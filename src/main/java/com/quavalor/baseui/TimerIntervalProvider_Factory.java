/*
 * Dagger factory for TimerIntervalProvider, which takes no dependencies. create() always returns
 * the one static factory, and get() and newTimerIntervalProvider() each build a new provider.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class TimerIntervalProvider_Factory implements Factory<TimerIntervalProvider> {
  private static final TimerIntervalProvider_Factory INSTANCE = new TimerIntervalProvider_Factory();

  @Override
  public TimerIntervalProvider get() {
    return provideInstance();
  }

  public static TimerIntervalProvider provideInstance() {
    return new TimerIntervalProvider();
  }

  public static TimerIntervalProvider_Factory create() {
    return INSTANCE;
  }

  public static TimerIntervalProvider newTimerIntervalProvider() {
    return new TimerIntervalProvider();
  }
}
