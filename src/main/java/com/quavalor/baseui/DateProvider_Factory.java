/*
 * Dagger factory for DateProvider, which has no dependencies: create() returns one shared factory,
 * and each get() builds a new DateProvider.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class DateProvider_Factory implements Factory<DateProvider> {
  private static final DateProvider_Factory INSTANCE = new DateProvider_Factory();

  @Override
  public DateProvider get() {
    return provideInstance();
  }

  public static DateProvider provideInstance() {
    return new DateProvider();
  }

  public static DateProvider_Factory create() {
    return INSTANCE;
  }

  public static DateProvider newDateProvider() {
    return new DateProvider();
  }
}
