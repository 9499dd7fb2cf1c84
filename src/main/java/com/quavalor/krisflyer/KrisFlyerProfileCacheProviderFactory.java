/*
 * Builds a KrisFlyerProfileCacheProvider for the dependency graph by passing the persistent
 * storage and encryption provider to the module's provides method. get() fetches both from their
 * providers on each call. The static create and the static provide method let callers build the
 * factory, or run the module method directly with null checking.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KrisFlyerProfileCacheProvider through provideKrisFlyerProfileCacheProvider. Unscoped:
 * each get() builds a new cache provider over the one persistent storage.
 */
public final class KrisFlyerProfileCacheProviderFactory implements Factory<KrisFlyerProfileCacheProvider> {
  /**
   * The module whose provides method does the actual construction; this factory only supplies its
   * arguments.
   */
  private final KrisFlyerModule2 module;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  public KrisFlyerProfileCacheProviderFactory(KrisFlyerModule2 module,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    this.module = module;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public KrisFlyerProfileCacheProvider get() {
    // Goes through the static method so the null check below also applies to results built by the
    // graph.
    return provideKrisFlyerProfileCacheFromDependencies(module, krisFlyerPersistentStorageProvider.get(), encryptionProvider.get());
  }

  public static KrisFlyerProfileCacheProviderFactory create(KrisFlyerModule2 module,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    return new KrisFlyerProfileCacheProviderFactory(module, krisFlyerPersistentStorageProvider, encryptionProvider);
  }

  public static KrisFlyerProfileCacheProvider provideKrisFlyerProfileCacheFromDependencies(
      KrisFlyerModule2 instance, KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      EncryptionProvider encryptionProvider) {
    // A null from the module's method becomes a NullPointerException with this message, so a
    // consumer never receives null.
    return Preconditions.checkNotNull(instance.provideKrisFlyerProfileCacheProvider(krisFlyerPersistentStorage, encryptionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
