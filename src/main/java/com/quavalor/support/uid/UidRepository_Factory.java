/*
 * Dagger Factory for UidRepository. It keeps providers for the UID service and the store and
 * resolves both again on every get(). Its static helpers offer the same construction from
 * providers or from ready instances.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UidRepository_Factory implements Factory<UidRepository> {
  private final Provider<MslUidService> mslUidServiceProvider;

  private final Provider<UidStore> uidStoreProvider;

  public UidRepository_Factory(Provider<MslUidService> mslUidServiceProvider,
      Provider<UidStore> uidStoreProvider) {
    this.mslUidServiceProvider = mslUidServiceProvider;
    this.uidStoreProvider = uidStoreProvider;
  }

  @Override
  public UidRepository get() {
    return provideInstance(mslUidServiceProvider, uidStoreProvider);
  }

  public static UidRepository provideInstance(Provider<MslUidService> mslUidServiceProvider,
      Provider<UidStore> uidStoreProvider) {
    // Each call pulls values from both providers; whether repositories share a service or store
    // depends on the providers' scopes.
    return new UidRepository(mslUidServiceProvider.get(), uidStoreProvider.get());
  }

  public static UidRepository_Factory create(Provider<MslUidService> mslUidServiceProvider,
      Provider<UidStore> uidStoreProvider) {
    return new UidRepository_Factory(mslUidServiceProvider, uidStoreProvider);
  }

  /**
   * Builds directly from ready objects, bypassing the providers.
   */
  public static UidRepository newUidRepository(MslUidService mslUidService, UidStore uidStore) {
    return new UidRepository(mslUidService, uidStore);
  }
}
