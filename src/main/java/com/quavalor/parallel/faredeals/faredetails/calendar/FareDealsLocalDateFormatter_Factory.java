/*
 * Supplies FareDealsLocalDateFormatter objects for dependency injection. The formatter needs no
 * dependencies, so one shared factory object serves every request, while each get call builds a
 * new formatter.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import dagger.internal.Factory;

public final class FareDealsLocalDateFormatter_Factory implements Factory<FareDealsLocalDateFormatter> {
  private static final FareDealsLocalDateFormatter_Factory INSTANCE = new FareDealsLocalDateFormatter_Factory();

  @Override
  public FareDealsLocalDateFormatter get() {
    return provideInstance();
  }

  public static FareDealsLocalDateFormatter provideInstance() {
    return new FareDealsLocalDateFormatter();
  }

  /**
   * Always returns the same shared factory; it never builds a new one.
   */
  public static FareDealsLocalDateFormatter_Factory create() {
    return INSTANCE;
  }

  public static FareDealsLocalDateFormatter newFareDealsLocalDateFormatter() {
    return new FareDealsLocalDateFormatter();
  }
}
