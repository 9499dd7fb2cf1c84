/*
 * Dagger factory for TimerIntervalProviderV2, which takes no dependencies. create() always returns
 * the one static factory instance, and both get() and newTimerIntervalProviderV2() construct a new
 * provider on every call.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class TimerIntervalProviderV2_Factory implements Factory<TimerIntervalProviderV2> {
  private static final TimerIntervalProviderV2_Factory INSTANCE = new TimerIntervalProviderV2_Factory();

  @Override
  public TimerIntervalProviderV2 get() {
    return provideInstance();
  }

  public static TimerIntervalProviderV2 provideInstance() {
    return new TimerIntervalProviderV2();
  }

  public static TimerIntervalProviderV2_Factory create() {
    return INSTANCE;
  }

  public static TimerIntervalProviderV2 newTimerIntervalProviderV2() {
    return new TimerIntervalProviderV2();
  }
}
