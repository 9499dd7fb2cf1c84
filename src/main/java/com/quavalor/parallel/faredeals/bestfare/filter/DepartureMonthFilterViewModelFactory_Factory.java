/*
 * Builds DepartureMonthFilterViewModelFactory objects for Dagger from a DateFormatter provider and
 * a DateProvider provider. create keeps both providers, get() reads one value from each on every
 * call, and newInstance passes them to the constructor with the formatter first.
 */
package com.quavalor.parallel.faredeals.bestfare.filter;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DepartureMonthFilterViewModelFactory_Factory implements Factory<DepartureMonthFilterViewModelFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Unlike the other field, this name lacks the Provider suffix, but it still holds a Provider of
   * DateProvider. Its get() has to be called to obtain the actual date source.
   */
  private final Provider<DateProvider> dateProvider;

  public DepartureMonthFilterViewModelFactory_Factory(
      Provider<DateFormatter> dateFormatterProvider, Provider<DateProvider> dateProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DepartureMonthFilterViewModelFactory get() {
    return newInstance(dateFormatterProvider.get(), dateProvider.get());
  }

  public static DepartureMonthFilterViewModelFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider, Provider<DateProvider> dateProvider) {
    return new DepartureMonthFilterViewModelFactory_Factory(dateFormatterProvider, dateProvider);
  }

  public static DepartureMonthFilterViewModelFactory newInstance(DateFormatter dateFormatter,
      DateProvider dateProvider) {
    return new DepartureMonthFilterViewModelFactory(dateFormatter, dateProvider);
  }
}
