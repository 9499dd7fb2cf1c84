/*
 * Dagger Factory for TravellingPassengerMapper. get resolves the route checker provider on each
 * call and builds a new mapper, while the static overload accepts a checker that is already
 * resolved. Being in the same package lets it reach the mapper's package-private constructor.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravellingPassengerMapperFactory implements Factory<TravellingPassengerMapper> {

  private final Provider<BookingRouteChecker> passportRequirementsProvider;

  public TravellingPassengerMapperFactory(Provider<BookingRouteChecker> passportRequirementsProvider) {
    this.passportRequirementsProvider = passportRequirementsProvider;
  }

  @Override
  public TravellingPassengerMapper get() {
    return getTravellingPassengerMapper();
  }
  public TravellingPassengerMapper getTravellingPassengerMapper() {
    return newInstance(this.passportRequirementsProvider);
  }

  public static TravellingPassengerMapper newInstance(Provider<BookingRouteChecker> passportRequirementsProvider) {
    return new TravellingPassengerMapper(passportRequirementsProvider.get());
  }

  public static TravellingPassengerMapper newInstance(BookingRouteChecker passportRequirements) {
    return new TravellingPassengerMapper(passportRequirements);
  }
}
