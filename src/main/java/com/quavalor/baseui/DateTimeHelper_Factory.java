/*
 * Dagger factory for DateTimeHelper: it stores a DateProvider provider and, on each get(), asks it
 * for a DateProvider and wraps that in a new helper.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeHelper_Factory implements Factory<DateTimeHelper> {
  private final Provider<DateProvider> dateProvider;

  public DateTimeHelper_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public DateTimeHelper get() {
    return provideInstance(dateProvider);
  }

  public static DateTimeHelper provideInstance(Provider<DateProvider> dateProvider) {
    return new DateTimeHelper(dateProvider.get());
  }

  public static DateTimeHelper_Factory create(Provider<DateProvider> dateProvider) {
    return new DateTimeHelper_Factory(dateProvider);
  }

  /**
   * Skips the provider and uses the given DateProvider as is.
   */
  public static DateTimeHelper newDateTimeHelper(DateProvider dateProvider) {
    return new DateTimeHelper(dateProvider);
  }
}
