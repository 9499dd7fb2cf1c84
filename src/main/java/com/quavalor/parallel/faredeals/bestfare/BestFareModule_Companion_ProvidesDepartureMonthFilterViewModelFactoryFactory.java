/*
 * Builds a DepartureMonthFilterViewModelFactory by taking a DateFormatter and a DateProvider from
 * their providers and passing both to BestFareModule.Companion. The empty scope marker leaves it
 * unscoped, so every get() asks both providers again and calls the module method anew. A null
 * result from that method fails at once instead of reaching callers.
 */
package com.quavalor.parallel.faredeals.bestfare;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateProvider;
import com.quavalor.parallel.faredeals.bestfare.filter.DepartureMonthFilterViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelFactoryFactory implements Factory<DepartureMonthFilterViewModelFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateProvider> dateProvider;

  public BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelFactoryFactory(
      Provider<DateFormatter> dateFormatterProvider, Provider<DateProvider> dateProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public DepartureMonthFilterViewModelFactory get() {
    // Providers are resolved on each call in constructor order, the date formatter first.
    return providesDepartureMonthFilterViewModelFactory(dateFormatterProvider.get(), dateProvider.get());
  }

  public static BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelFactoryFactory create(
      Provider<DateFormatter> dateFormatterProvider, Provider<DateProvider> dateProvider) {
    return new BestFareModule_Companion_ProvidesDepartureMonthFilterViewModelFactoryFactory(dateFormatterProvider, dateProvider);
  }

  public static DepartureMonthFilterViewModelFactory providesDepartureMonthFilterViewModelFactory(
      DateFormatter dateFormatter, DateProvider dateProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers can rely on getting a
    // non-null factory.
    return Preconditions.checkNotNullFromProvides(BestFareModule.Companion.providesDepartureMonthFilterViewModelFactory(dateFormatter, dateProvider));
  }
}
