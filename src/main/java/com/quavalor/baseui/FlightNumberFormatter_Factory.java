/*
 * Dagger factory for FlightNumberFormatter, which takes no constructor arguments. create() returns
 * one shared factory, and each get() or newFlightNumberFormatter() call builds a new formatter
 * instead of reusing one.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class FlightNumberFormatter_Factory implements Factory<FlightNumberFormatter> {
  private static final FlightNumberFormatter_Factory INSTANCE = new FlightNumberFormatter_Factory();

  @Override
  public FlightNumberFormatter get() {
    return provideInstance();
  }

  public static FlightNumberFormatter provideInstance() {
    return new FlightNumberFormatter();
  }

  public static FlightNumberFormatter_Factory create() {
    return INSTANCE;
  }

  public static FlightNumberFormatter newFlightNumberFormatter() {
    return new FlightNumberFormatter();
  }
}
