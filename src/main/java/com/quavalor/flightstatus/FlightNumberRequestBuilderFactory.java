/*
 * Dagger factory for the dependency-free FlightNumberRequestBuilder; get, createInstance and both
 * static methods each construct a new builder instead of reusing one.
 */
package com.quavalor.flightstatus;

import dagger.internal.Factory;

public final class FlightNumberRequestBuilderFactory implements Factory<FlightNumberRequestBuilder> {
  /**
   * A single shared factory object; the factory keeps no state.
   */
  private static final FlightNumberRequestBuilderFactory INSTANCE = new FlightNumberRequestBuilderFactory();

  @Override
  public FlightNumberRequestBuilder get() {
    return createInstance();
  }

  public FlightNumberRequestBuilder createInstance() {
    return provideRequestBuilder();
  }

  public static FlightNumberRequestBuilder provideRequestBuilder() {
    return new FlightNumberRequestBuilder();
  }

  public static FlightNumberRequestBuilder createRequestBuilder() {
    return new FlightNumberRequestBuilder();
  }
}
