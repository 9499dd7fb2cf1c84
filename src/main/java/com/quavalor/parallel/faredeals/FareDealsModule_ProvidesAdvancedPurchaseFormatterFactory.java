/*
 * Dagger factory for FareDetailsCalendarDaysFormatter. Each get() pulls a Context and a date
 * utility from their providers and passes them to
 * FareDealsModule.providesAdvancedPurchaseFormatter, so every call yields a new formatter unless a
 * caller caches it. create builds the factory from providers, and the static provideInstance and
 * proxy methods let other code take the same path without an instance. The proxy step turns a null
 * result into a NullPointerException with the message shown.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;

import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory implements Factory<FareDetailsCalendarDaysFormatter> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get() and not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider;

  public FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory(Provider<Context> contextProvider,
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider) {
    this.contextProvider = contextProvider;
    this.fareDetailsCalendarDateUtilityProvider = fareDetailsCalendarDateUtilityProvider;
  }

  @Override
  public FareDetailsCalendarDaysFormatter get() {
    return provideInstance(contextProvider, fareDetailsCalendarDateUtilityProvider);
  }

  public static FareDetailsCalendarDaysFormatter provideInstance(Provider<Context> contextProvider,
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider) {
    // Each provider's get() runs once per call, Context first and then the utility.
    return proxyProvidesAdvancedPurchaseFormatter(contextProvider.get(), fareDetailsCalendarDateUtilityProvider.get());
  }

  public static FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory create(
      Provider<Context> contextProvider,
      Provider<FareDetailsCalendarDateUtility> fareDetailsCalendarDateUtilityProvider) {
    return new FareDealsModule_ProvidesAdvancedPurchaseFormatterFactory(contextProvider, fareDetailsCalendarDateUtilityProvider);
  }

  public static FareDetailsCalendarDaysFormatter proxyProvidesAdvancedPurchaseFormatter(
      Context context, FareDetailsCalendarDateUtility fareDetailsCalendarDateUtility) {
    // A null from the module method is rejected because that method is not marked @Nullable.
    return Preconditions.checkNotNull(FareDealsModule.providesAdvancedPurchaseFormatter(context, fareDetailsCalendarDateUtility), "Cannot return null from a non-@Nullable @Provides method");
  }
}
