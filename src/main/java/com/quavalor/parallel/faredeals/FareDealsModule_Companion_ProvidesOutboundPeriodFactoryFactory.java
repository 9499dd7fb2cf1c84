/*
 * Builds a FareDetailsCalendarFactory from a FareDetailsCalendarDateUtility and a
 * FareDetailsCalendarDaysFormatter via FareDealsModule.Companion.providesOutboundPeriodFactory.
 * Each input comes from its own Provider and is resolved on every get. The formatter parameter has
 * the type that ProvidesAdvancedPurchaseFormatterFactory returns, and that factory also takes a
 * date utility. The static method allows direct construction when both arguments are already at
 * hand, and the null check applies on either path.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FareDealsModule_Companion_ProvidesOutboundPeriodFactoryFactory implements Factory<FareDetailsCalendarFactory> {
  // Resolved at every get; the utility is passed as the first argument to the module method.
  private final Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider;

  // Provider of the formatter handed to the calendar factory; its binding determines which
  // formatter the calendar uses.
  private final Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider;

  public FareDealsModule_Companion_ProvidesOutboundPeriodFactoryFactory(
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider,
      Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider) {
    this.fareDetailsCalendarDateUtilityProvider = fareDetailsCalendarDateUtilityProvider;
    this.fareDetailsCalendarDaysFormatterProvider = fareDetailsCalendarDaysFormatterProvider;
  }

  @Override
  public FareDetailsCalendarFactory get() {
    // The utility is fetched before the formatter, matching the module method's parameter order.
    return providesOutboundPeriodFactory(fareDetailsCalendarDateUtilityProvider.get(), fareDetailsCalendarDaysFormatterProvider.get());
  }

  public static FareDealsModule_Companion_ProvidesOutboundPeriodFactoryFactory create(
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider,
      Provider<FareDetailsCalendarDaysFormatter> fareDetailsCalendarDaysFormatterProvider) {
    // Only stores the two providers; neither is resolved until get is called.
    return new FareDealsModule_Companion_ProvidesOutboundPeriodFactoryFactory(fareDetailsCalendarDateUtilityProvider, fareDetailsCalendarDaysFormatterProvider);
  }

  public static FareDetailsCalendarFactory providesOutboundPeriodFactory(
      FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility,
      FareDetailsCalendarDaysFormatter fareDetailsCalendarDaysFormatter) {
    // Throws if the module returns null, so the calendar factory given to injection sites is never
    // null.
    return Preconditions.checkNotNullFromProvides(FareDealsModule.Companion.providesOutboundPeriodFactory(fareDetailsCalendarDateUtility, fareDetailsCalendarDaysFormatter));
  }
}
