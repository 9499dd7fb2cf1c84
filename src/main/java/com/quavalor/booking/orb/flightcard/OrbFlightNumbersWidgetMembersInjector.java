/*
 * Dagger members injector that sets OrbFlightNumbersWidget's oalHelper field to an
 * AirlineCarrierChecker. injectMembers takes that checker from the provider on each call, and
 * setOalHelper lets callers assign one directly.
 */
package com.quavalor.booking.orb.flightcard;

import com.quavalor.booking.AirlineCarrierChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrbFlightNumbersWidgetMembersInjector implements
    MembersInjector<OrbFlightNumbersWidget> {
  private Provider<AirlineCarrierChecker> airlineCarrierCheckerProvider;

  public OrbFlightNumbersWidgetMembersInjector(
      Provider<AirlineCarrierChecker> airlineCarrierCheckerProvider) {
    this.airlineCarrierCheckerProvider = airlineCarrierCheckerProvider;
  }

  @Override
  public void injectMembers(OrbFlightNumbersWidget instance) {
    injectOalHelper(instance);
  }

  public void injectOalHelper(OrbFlightNumbersWidget instance) {
    setOalHelper(instance, airlineCarrierCheckerProvider.get());
  }

  /**
   * This assigns the widget's field directly, so it needs only package access and no provider.
   */
  public static void setOalHelper(OrbFlightNumbersWidget instance,
      AirlineCarrierChecker oalHelper) {
    instance.oalHelper = oalHelper;
  }
}
