/*
 * Dagger Factory that builds a DateTimeHelper around a DateProvider fetched from the stored
 * provider on each get(); create() and the public constructor wrap that provider the same way.
 */
package com.quavalor.basesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateTimeHelper_Factory implements Factory<DateTimeHelper> {
  /**
   * Holds a Provider of DateProvider, not a DateProvider, despite the field name.
   */
  private final Provider<DateProvider> dateProvider;

  public DateTimeHelper_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public DateTimeHelper get() {
    return newInstance(dateProvider.get());
  }

  public static DateTimeHelper_Factory create(Provider<DateProvider> dateProvider) {
    return new DateTimeHelper_Factory(dateProvider);
  }

  public static DateTimeHelper newInstance(DateProvider dateProvider) {
    return new DateTimeHelper(dateProvider);
  }
}
