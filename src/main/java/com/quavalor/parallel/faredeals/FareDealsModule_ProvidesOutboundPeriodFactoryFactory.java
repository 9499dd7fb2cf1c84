/*
 * Dagger factory for FareDetailsCalendarFactory. get() pulls a date utility and a days formatter
 * from their providers and hands both to FareDealsModule.providesOutboundPeriodFactory. When the
 * formatter provider is FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory, one get() here
 * resolves one utility directly and another inside the formatter. Whether those two are the same
 * object depends on the utility's binding. create builds the factory from providers, the static
 * methods let callers skip the instance, and a null from the module throws.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesOutboundPeriodFactoryFactory implements Factory<FareDetailsCalendarFactory> {
  /**
   * This utility goes straight to the calendar factory and is separate from whatever utility the
   * formatter was built with.
   */
  private final Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider;

  /**
   * Each get() through this provider may build a fresh formatter, together with its own Context
   * and utility lookups.
   */
  private final Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider;

  public FareDealsModule_ProvidesOutboundPeriodFactoryFactory(
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider,
      Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider) {
    this.fareDetailsCalendarDateUtilityProvider = fareDetailsCalendarDateUtilityProvider;
    this.fareDetailsCalendarDaysFormatterProvider = fareDetailsCalendarDaysFormatterProvider;
  }

  @Override
  public FareDetailsCalendarFactory get() {
    return provideInstance(fareDetailsCalendarDateUtilityProvider, fareDetailsCalendarDaysFormatterProvider);
  }

  public static FareDetailsCalendarFactory provideInstance(
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider,
      Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider) {
    // The argument order matches the module method, with the utility first and the formatter
    // second. The two providers have different types, so swapping them would not compile.
    return proxyProvidesOutboundPeriodFactory(fareDetailsCalendarDateUtilityProvider.get(), fareDetailsCalendarDaysFormatterProvider.get());
  }

  public static FareDealsModule_ProvidesOutboundPeriodFactoryFactory create(
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider,
      Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider) {
    return new FareDealsModule_ProvidesOutboundPeriodFactoryFactory(fareDetailsCalendarDateUtilityProvider, fareDetailsCalendarDaysFormatterProvider);
  }

  public static FareDetailsCalendarFactory proxyProvidesOutboundPeriodFactory(
      FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility,
      FareDetailsCalendarDaysFormatter fareDetailsCalendarDaysFormatter) {
    // Same non-null rule as the other factories, because the module method is not @Nullable.
    return Preconditions.checkNotNull(FareDealsModule.providesOutboundPeriodFactory(fareDetailsCalendarDateUtility, fareDetailsCalendarDaysFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
