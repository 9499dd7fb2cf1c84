/*
 * Builds the KrisFlyerECardRepository from three inputs: an EncryptionProvider, the persistent
 * storage and the in-memory membership card storage that EcardDataFactory also supplies. get()
 * hands its providers to provideInstance, which resolves each one and passes the results to the
 * module's provideMembershipCardCacheProvider. A null result from the module is turned into
 * NullPointerException.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;
import com.quavalor.krisflyer.ecard.MembershipCardInMemoryStorage;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcardFactory implements Factory<KrisFlyerECardRepository> {
  private  KrisFlyerModule2 module;
  
  private  Provider<EncryptionProvider> encryptionProvider;
  
  private  Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;
  
  private  Provider<MembershipCardInMemoryStorage> ecardDataProvider;
  
  @Override 
  public KrisFlyerECardRepository get() {
    return provideInstance(module, encryptionProvider, krisFlyerPersistentStorageProvider, ecardDataProvider);
  }
  
  public static KrisFlyerECardRepository provideInstance(KrisFlyerModule2 instance,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<MembershipCardInMemoryStorage> ecardDataProvider) {
    // Providers resolve left to right, so encryption comes before storage and card data; an
    // exception from an earlier one means the later ones are never asked.
    return provideEcard(instance, encryptionProvider.get(), krisFlyerPersistentStorageProvider.get(), ecardDataProvider.get());
  }
  
  public static KrisFlyerECardRepository provideEcard(KrisFlyerModule2 instance,
      EncryptionProvider encryptionProvider,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      MembershipCardInMemoryStorage ecardData) {
    return Preconditions.checkNotNull(instance.provideMembershipCardCacheProvider(encryptionProvider, krisFlyerPersistentStorage, ecardData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
