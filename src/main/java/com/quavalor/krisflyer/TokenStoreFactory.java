/*
 * Supplies a TokenStore from KrisFlyerModule2.provideTokenStore, which takes five inputs:
 * KrisFlyer persistent storage, a trip store, a token cache, an encryption provider and an
 * in-memory membership card store. The factory keeps one provider per input and resolves all five
 * each time get() runs, by way of tokenStore(), tokenStoreFromProviders() and
 * tokenStoreFromModule(). The constructor, create() and both static builders take the inputs in
 * the same order.
 */
package com.quavalor.krisflyer;

import com.quavalor.database.trip.TripStore;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.TokenCacheProvider;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<TokenStore> {
  private final KrisFlyerModule2 module;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<TripStore> tripRecordsProvider;

  private final Provider<TokenCacheProvider> tokenStorageProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  private final Provider<MembershipCardInMemoryStorage> ecardStoreProvider;

  /**
   * Each parameter has a distinct type, so passing the providers in a different order is a compile
   * error rather than a silent miswiring.
   */
  public TokenStoreFactory(
      KrisFlyerModule2 module, 
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<TripStore> tripRecordsProvider, 
      Provider<TokenCacheProvider> tokenStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider, 
      Provider<MembershipCardInMemoryStorage> ecardStoreProvider) {  
    this.module = module;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.tripRecordsProvider = tripRecordsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.encryptionProvider = encryptionProvider;
    this.ecardStoreProvider = ecardStoreProvider;
  }

  @Override
  public TokenStore get() {
    return tokenStore();
  }

  public TokenStore tokenStore() {
    return tokenStoreFromProviders(module, krisFlyerPersistentStorageProvider, tripRecordsProvider, tokenStorageProvider, encryptionProvider, ecardStoreProvider);
 }

  public static TokenStore tokenStoreFromProviders(
      KrisFlyerModule2 module, 
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<TripStore> tripRecordsProvider, 
      Provider<TokenCacheProvider> tokenStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider, 
      Provider<MembershipCardInMemoryStorage> ecardStoreProvider) {
     // Java evaluates arguments left to right, so the providers are queried in the order
     // persistent storage, trip store, token cache, encryption, card store. Each is queried once
     // per call, which means an unscoped provider yields new objects for every TokenStore built.
     return tokenStoreFromModule(module, krisFlyerPersistentStorageProvider.get(), tripRecordsProvider.get(), tokenStorageProvider.get(), encryptionProvider.get(), ecardStoreProvider.get());
  }

  public static TokenStoreFactory create(KrisFlyerModule2 module, 
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider, 
      Provider<TripStore> tripRecordsProvider, 
      Provider<TokenCacheProvider> tokenStorageProvider, 
      Provider<EncryptionProvider> encryptionProvider, 
      Provider<MembershipCardInMemoryStorage> ecardStoreProvider) {
      return new TokenStoreFactory(module, krisFlyerPersistentStorageProvider, tripRecordsProvider, tokenStorageProvider, encryptionProvider, ecardStoreProvider);
  }

  public static TokenStore tokenStoreFromModule(KrisFlyerModule2 module, 
      KrisFlyerPersistentStorage krisFlyerPersistentStorage, 
      TripStore tripRecords, 
      TokenCacheProvider tokenStorage, 
      EncryptionProvider encryptionProvider, 
      MembershipCardInMemoryStorage ecardStore) {
    // The five values reach the module in the same order they were resolved; a null TokenStore
    // from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTokenStore(krisFlyerPersistentStorage, tripRecords, tokenStorage, encryptionProvider, ecardStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
