/*
 * Supplies FullFareConditionsRequestFactory instances to the dependency graph. get goes through
 * createInstance and create, which take a value from each provider and call the package-private
 * constructor. newInstance skips the providers for callers that already hold both dependencies.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.OdDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullFareConditionsRequestFactory_Factory implements Factory<FullFareConditionsRequestFactory> {
  private Provider<OdDetailsBuilder> itineraryHelperProvider;
  private Provider<DateFormatter> dateFormatterProvider;

  public FullFareConditionsRequestFactory_Factory(Provider<OdDetailsBuilder> itineraryHelperProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.itineraryHelperProvider = itineraryHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Nothing is cached, so every get builds a new factory. Any sharing depends on how this provider
   * is scoped in the graph.
   */
  @Override
  public FullFareConditionsRequestFactory get() {
    return createInstance();
  }

  public FullFareConditionsRequestFactory createInstance() {
    return create(itineraryHelperProvider, dateFormatterProvider );
  }

  /**
   * Providers are read at call time, so each created factory gets whatever instances those
   * providers currently hand out.
   */
  public static FullFareConditionsRequestFactory create(Provider<OdDetailsBuilder> itineraryHelperProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new FullFareConditionsRequestFactory(itineraryHelperProvider.get(), dateFormatterProvider.get());
  }

  public static FullFareConditionsRequestFactory newInstance(OdDetailsBuilder itineraryHelper, DateFormatter dateFormatter) {
    return new FullFareConditionsRequestFactory(itineraryHelper, dateFormatter);
  }
}
