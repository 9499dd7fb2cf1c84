/*
 * Builds a FareDetailsCalendarDaysFormatter by passing a Context and a
 * FareDetailsCalendarDateUtility, each taken from its own Provider, to
 * FareDealsModule.Companion.providesAdvancedPurchaseFormatter. The graph obtains one instance
 * through create and calls get whenever it needs a formatter. The static method lets a caller that
 * already holds both arguments skip the providers. Nothing is cached in this class, so every get
 * runs the module method again and may produce a new formatter.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;

import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;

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
public final class FareDealsModule_Companion_ProvidesAdvancedPurchaseFormatterFactory implements Factory<FareDetailsCalendarDaysFormatter> {
  // Supplies the Context argument; it is resolved on each get rather than captured once at
  // construction.
  private final Provider<Context> contextProvider;

  private final Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider;

  public FareDealsModule_Companion_ProvidesAdvancedPurchaseFormatterFactory(
      Provider<Context> contextProvider,
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider) {
    this.contextProvider = contextProvider;
    this.fareDetailsCalendarDateUtilityProvider = fareDetailsCalendarDateUtilityProvider;
  }

  @Override
  public FareDetailsCalendarDaysFormatter get() {
    // Both providers are resolved on every call, context first and then the date utility, before
    // the module method runs.
    return providesAdvancedPurchaseFormatter(contextProvider.get(), fareDetailsCalendarDateUtilityProvider.get());
  }

  // Used by the graph in place of the constructor; it only stores the two providers and resolves
  // neither.
  public static FareDealsModule_Companion_ProvidesAdvancedPurchaseFormatterFactory create(
      Provider<Context> contextProvider,
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider) {
    return new FareDealsModule_Companion_ProvidesAdvancedPurchaseFormatterFactory(contextProvider, fareDetailsCalendarDateUtilityProvider);
  }

  public static FareDetailsCalendarDaysFormatter providesAdvancedPurchaseFormatter(Context context,
      FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility) {
    // checkNotNullFromProvides throws if the module method returns null, so a null formatter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FareDealsModule.Companion.providesAdvancedPurchaseFormatter(context, fareDetailsCalendarDateUtility));
  }
}
