/*
 * Member injector for FlightNumbersWidget. Each injectMembers call asks the provider for an
 * AirlineCarrierChecker and assigns it to the widget's airlineCodeChecker field.
 */
package com.quavalor.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightNumbersWidgetInjector implements MembersInjector {
  private Provider<AirlineCarrierChecker> carrierCheckerProvider;

  public FlightNumbersWidgetInjector(Provider<AirlineCarrierChecker> carrierCheckerProvider) {
    this.carrierCheckerProvider = carrierCheckerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectWidget((FlightNumbersWidget) instance);
  }

  public void injectWidget(FlightNumbersWidget instance) {
    injectCarrierChecker(instance, carrierCheckerProvider.get());
  }

  /**
   * Because this method is static, a caller that already holds a checker can set the field
   * directly, without a provider.
   */
  public static void injectCarrierChecker(FlightNumbersWidget instance, AirlineCarrierChecker airlineCodeChecker) {
    instance.airlineCodeChecker = airlineCodeChecker;
  }
}
