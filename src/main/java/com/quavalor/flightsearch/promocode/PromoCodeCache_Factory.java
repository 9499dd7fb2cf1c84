/*
 * Builds PromoCodeCache objects for dependency injection, handing each one the KrisFlyerAuth taken
 * from the stored provider at the moment of construction.
 */
package com.quavalor.flightsearch.promocode;

import com.quavalor.krisflyer.auth.KrisFlyerAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeCache_Factory implements Factory<PromoCodeCache> {
  private final Provider<KrisFlyerAuth> krisFlyerAuthProvider;

  public PromoCodeCache_Factory(Provider<KrisFlyerAuth> krisFlyerAuthProvider) {
    this.krisFlyerAuthProvider = krisFlyerAuthProvider;
  }

  @Override
  public PromoCodeCache get() {
    // Each call builds a fresh PromoCodeCache and asks the provider again, so instances are not
    // shared through this factory.
    return provideInstance(krisFlyerAuthProvider);
  }

  public static PromoCodeCache provideInstance(Provider<KrisFlyerAuth> krisFlyerAuthProvider) {
    return new PromoCodeCache(krisFlyerAuthProvider.get());
  }

  public static PromoCodeCache_Factory create(Provider<KrisFlyerAuth> krisFlyerAuthProvider) {
    return new PromoCodeCache_Factory(krisFlyerAuthProvider);
  }

  /**
   * Skips the provider and wraps an auth object the caller already holds.
   */
  public static PromoCodeCache newPromoCodeCache(KrisFlyerAuth krisFlyerAuth) {
    return new PromoCodeCache(krisFlyerAuth);
  }
}
