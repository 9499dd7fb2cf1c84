/*
 * Builds FullFareConditionsMapper instances for dependency injection. get and newMapper read the
 * three provider fields and ask each one for a value on every call, so each call builds a new
 * mapper. The two static methods build a mapper the same way, one from providers and one from
 * ready objects passed in.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.content.Context;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionTitles;
import com.quavalor.flights.support.FareFamilyCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullFareConditionsMapperFactory implements Factory<FullFareConditionsMapper> {
  private Provider<Context> contextProvider;

  private Provider<FareFamilyCodeConverter> fareFamilyConverterProvider;

  private Provider<FullFareConditionTitles> titleProvider;

  @Override
  public FullFareConditionsMapper get() {
    return newMapper();
  }

  public FullFareConditionsMapper newMapper() {
    return createFromProviders(contextProvider, fareFamilyConverterProvider, titleProvider);
  }

  /**
   * Calls get once on each provider per mapper, in the order the constructor takes its arguments.
   */
  public static FullFareConditionsMapper createFromProviders(
      Provider<Context> contextProvider,
      Provider<FareFamilyCodeConverter> fareFamilyConverterProvider,
      Provider<FullFareConditionTitles> titleProvider) {
    return new FullFareConditionsMapper(
        contextProvider.get(), fareFamilyConverterProvider.get(), titleProvider.get());
  }

  /**
   * Needs no providers; the caller supplies the three dependencies directly.
   */
  public static FullFareConditionsMapper createInstance(
      Context context,
      FareFamilyCodeConverter fareFamilyConverter,
      FullFareConditionTitles titleProvider) {
    return new FullFareConditionsMapper(context, fareFamilyConverter, titleProvider);
  }
}
