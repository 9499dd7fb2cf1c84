/*
 * Dagger factory for UidStoreImpl that holds providers for its two dependencies and asks each for
 * an instance only when get or provideInstance builds a store. create wraps the providers, while
 * newUidStoreImpl takes ready instances.
 */
package com.quavalor.parallel.uid;

import com.quavalor.support.uid.UidSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UidStoreImpl_Factory implements Factory<UidStoreImpl> {
  /**
   * Providers are kept instead of resolved values, so each get call obtains its dependencies at
   * that moment.
   */
  private final Provider<UidSharedPrefs> uidSharedPrefsProvider;

  private final Provider<UidInMemoryStorage> uidInMemoryStorageProvider;

  public UidStoreImpl_Factory(Provider<UidSharedPrefs> uidSharedPrefsProvider,
      Provider<UidInMemoryStorage> uidInMemoryStorageProvider) {
    this.uidSharedPrefsProvider = uidSharedPrefsProvider;
    this.uidInMemoryStorageProvider = uidInMemoryStorageProvider;
  }

  @Override
  public UidStoreImpl get() {
    return provideInstance(uidSharedPrefsProvider, uidInMemoryStorageProvider);
  }

  public static UidStoreImpl provideInstance(Provider<UidSharedPrefs> uidSharedPrefsProvider,
      Provider<UidInMemoryStorage> uidInMemoryStorageProvider) {
    // Arguments are resolved left to right, preferences before in-memory storage, matching the
    // constructor's parameter order.
    return new UidStoreImpl(uidSharedPrefsProvider.get(), uidInMemoryStorageProvider.get());
  }

  public static UidStoreImpl_Factory create(Provider<UidSharedPrefs> uidSharedPrefsProvider,
      Provider<UidInMemoryStorage> uidInMemoryStorageProvider) {
    return new UidStoreImpl_Factory(uidSharedPrefsProvider, uidInMemoryStorageProvider);
  }

  public static UidStoreImpl newUidStoreImpl(UidSharedPrefs uidSharedPrefs,
      UidInMemoryStorage uidInMemoryStorage) {
    return new UidStoreImpl(uidSharedPrefs, uidInMemoryStorage);
  }
}
