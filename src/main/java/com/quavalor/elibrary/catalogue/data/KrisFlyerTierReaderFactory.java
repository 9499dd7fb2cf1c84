/*
 * Dagger factory that keeps providers for the EncryptionProvider and the profile store and builds
 * a new KrisFlyerTierReader on every get(), resolving both providers at that moment.
 */
package com.quavalor.elibrary.catalogue.data;

import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerTierReaderFactory implements Factory<KrisFlyerTierReader> {
  private final Provider<EncryptionProvider> encryptionProvider;
  private final Provider<KrisFlyerProfileStore> profileStoreProvider;

  public KrisFlyerTierReaderFactory(Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    this.encryptionProvider = encryptionProvider;
    this.profileStoreProvider = profileStoreProvider;
  }

  @Override
  public KrisFlyerTierReader get() {
    return provideTierReader();
  }

  public KrisFlyerTierReader provideTierReader() {
    return newTierReader(encryptionProvider, profileStoreProvider);
  }

  /**
   * Usable without a factory instance; the providers are resolved in argument order, encryption
   * first, and each call yields a separate reader.
   */
  public static KrisFlyerTierReader newTierReader(Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    return new KrisFlyerTierReader(encryptionProvider.get(), profileStoreProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static KrisFlyerTierReaderFactory createFactory(Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerProfileStore> profileStoreProvider) {
    return new KrisFlyerTierReaderFactory(encryptionProvider, profileStoreProvider);
  }
}
