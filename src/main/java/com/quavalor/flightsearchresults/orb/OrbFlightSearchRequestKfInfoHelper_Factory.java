/*
 * Supplies OrbFlightSearchRequestKfInfoHelper instances from a profile store provider. get goes
 * through provideInstance, which resolves the provider and builds a new helper on every call.
 * create makes a factory around a provider, and newOrbFlightSearchRequestKfInfoHelper takes a
 * store that is already resolved.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrbFlightSearchRequestKfInfoHelper_Factory implements Factory<OrbFlightSearchRequestKfInfoHelper> {
  private final Provider<KrisFlyerProfileStore> profileStoreProvider;

  public OrbFlightSearchRequestKfInfoHelper_Factory(
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    this.profileStoreProvider = profileStoreProvider;
  }

  @Override
  public OrbFlightSearchRequestKfInfoHelper get() {
    return provideInstance(profileStoreProvider);
  }

  public static OrbFlightSearchRequestKfInfoHelper provideInstance(
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    // The store is fetched once, here, and passed in, so a helper keeps that store even if the
    // provider later returns a different one.
    return new OrbFlightSearchRequestKfInfoHelper(profileStoreProvider.get());
  }

  public static OrbFlightSearchRequestKfInfoHelper_Factory create(
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    return new OrbFlightSearchRequestKfInfoHelper_Factory(profileStoreProvider);
  }

  public static OrbFlightSearchRequestKfInfoHelper newOrbFlightSearchRequestKfInfoHelper(
      KrisFlyerProfileStore profileStore) {
    return new OrbFlightSearchRequestKfInfoHelper(profileStore);
  }
}
