/*
 * Creates CheckInCancelRequestBuilder objects for the Dagger Factory interface, each wrapping the
 * passenger builder its provider returns at creation time.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInCancelRequestBuilderFactory implements Factory<CheckInCancelRequestBuilder> {
  private Provider<CheckInCancelPassengerBuilder> passengerBuilderProvider;

  /**
   * Must be called before get or createBuilder, because newInstance calls get on this provider.
   */
  public void setPassengerBuilderProvider(Provider<CheckInCancelPassengerBuilder> passengerBuilderProvider) {
    this.passengerBuilderProvider = passengerBuilderProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CheckInCancelRequestBuilder get() {
    return createBuilder();
  }

  public CheckInCancelRequestBuilder createBuilder() {
    return newInstance(passengerBuilderProvider);
  }

  public static CheckInCancelRequestBuilder newInstance(Provider<CheckInCancelPassengerBuilder> passengerBuilderProvider) {
    return new CheckInCancelRequestBuilder (passengerBuilderProvider.get());
  }

  /**
   * Takes the passenger builder as an Object and casts it, so an argument of another type throws
   * ClassCastException.
   */
  public static CheckInCancelRequestBuilder createWithInstance(Object passengerBuilderProvider) {
    return new CheckInCancelRequestBuilder ((CheckInCancelPassengerBuilder) passengerBuilderProvider);
  }
}
