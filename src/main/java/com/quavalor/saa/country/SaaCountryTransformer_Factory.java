/*
 * Supplies new SaaCountryTransformer objects for Dagger through a no-argument constructor. The
 * factory has no dependencies.
 */
package com.quavalor.saa.country;

import dagger.internal.Factory;

public final class SaaCountryTransformer_Factory implements Factory<SaaCountryTransformer> {
  /**
   * The factory keeps no state, so create() always returns this one instance.
   */
  private static final SaaCountryTransformer_Factory INSTANCE =
      new SaaCountryTransformer_Factory();

  @Override
  public SaaCountryTransformer get() {
    return provideInstance();
  }

  public static SaaCountryTransformer provideInstance() {
    return new SaaCountryTransformer();
  }

  public static SaaCountryTransformer_Factory create() {
    return INSTANCE;
  }

  public static SaaCountryTransformer newSaaCountryTransformer() {
    return new SaaCountryTransformer();
  }
}
