/*
 * Builds a TokenCacheProvider from KrisFlyer persistent storage and an encryption provider, both
 * resolved at call time rather than at construction. A call to get() passes through tokenStorage()
 * to tokenStorageFromProviders(), which constructs a new TokenCacheProvider on every call.
 */
package com.quavalor.krisflyer.cache;

import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStorageFactory implements Factory<TokenCacheProvider> {
  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  public TokenStorageFactory(
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider) {  
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public TokenCacheProvider get() {
    return tokenStorage();
  }

  public TokenCacheProvider tokenStorage() {
    return tokenStorageFromProviders(krisFlyerPersistentStorageProvider, encryptionProvider);
 }

  public static TokenCacheProvider tokenStorageFromProviders(
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider) {
     // Storage is resolved before encryption, matching the argument order of the
     // TokenCacheProvider constructor.
     return new TokenCacheProvider(krisFlyerPersistentStorageProvider.get(), encryptionProvider.get());
  }

  public static TokenStorageFactory create(
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider) {
      return new TokenStorageFactory(krisFlyerPersistentStorageProvider, encryptionProvider);
  }
}
