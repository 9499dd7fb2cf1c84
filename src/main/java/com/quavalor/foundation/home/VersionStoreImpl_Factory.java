/*
 * Builds VersionStoreImpl for the injector from providers of VersionSharedPrefs and
 * VersionInMemoryStorage. Each get call reads both providers and constructs a new
 * VersionStoreImpl. The factory itself caches nothing, so whether stores share one in-memory
 * storage depends on what its provider returns.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class VersionStoreImpl_Factory implements Factory<VersionStoreImpl> {
  /**
   * Stored unread until get, so dependency lookup happens on each request.
   */
  private final javax.inject.Provider<VersionSharedPrefs> versionSharedPrefsProvider;

  private final javax.inject.Provider<VersionInMemoryStorage> versionInMemoryStorageProvider;

  public VersionStoreImpl_Factory(
      javax.inject.Provider<VersionSharedPrefs> versionSharedPrefsProvider,
      javax.inject.Provider<VersionInMemoryStorage> versionInMemoryStorageProvider) {
    this.versionSharedPrefsProvider = versionSharedPrefsProvider;
    this.versionInMemoryStorageProvider = versionInMemoryStorageProvider;
  }

  @Override
  public VersionStoreImpl get() {
    return provideInstance(versionSharedPrefsProvider, versionInMemoryStorageProvider);
  }

  public static VersionStoreImpl provideInstance(
      javax.inject.Provider<VersionSharedPrefs> versionSharedPrefsProvider,
      javax.inject.Provider<VersionInMemoryStorage> versionInMemoryStorageProvider) {
    return new VersionStoreImpl(versionSharedPrefsProvider.get(), versionInMemoryStorageProvider.get());
  }

  public static VersionStoreImpl_Factory create(
      javax.inject.Provider<VersionSharedPrefs> versionSharedPrefsProvider,
      javax.inject.Provider<VersionInMemoryStorage> versionInMemoryStorageProvider) {
    return new VersionStoreImpl_Factory(versionSharedPrefsProvider, versionInMemoryStorageProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, bypassing the providers.
   */
  public static VersionStoreImpl newVersionStoreImpl(
      VersionSharedPrefs versionSharedPrefs, VersionInMemoryStorage versionInMemoryStorage) {
    return new VersionStoreImpl(versionSharedPrefs, versionInMemoryStorage);
  }
}
