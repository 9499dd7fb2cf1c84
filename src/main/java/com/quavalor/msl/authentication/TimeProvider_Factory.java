/*
 * Hands out TimeProvider instances. create returns one shared factory, while get, provideInstance
 * and newTimeProvider each construct a new TimeProvider on every call.
 */
package com.quavalor.msl.authentication;

import dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {
  private static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();

  @Override
  public TimeProvider get() {
    return provideInstance();
  }

  public static TimeProvider provideInstance() {
    return new TimeProvider();
  }

  public static TimeProvider_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link TimeProvider#TimeProvider} */
  public static TimeProvider newTimeProvider() {
    return new TimeProvider();
  }
}
