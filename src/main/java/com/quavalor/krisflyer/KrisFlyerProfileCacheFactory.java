/*
 * Supplies the KrisFlyerProfileStore by combining the persistent storage with an
 * EncryptionProvider through the module's provideKrisFlyerProfileCacheProvider. EcardFactory takes
 * the same two types for the e-card repository, so both stores draw on the same kinds of input.
 * The constructor and create keep the providers; get() resolves them on every call and passes the
 * results on.
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerProfileCacheFactory implements Factory<KrisFlyerProfileStore> {
  private final KrisFlyerModule2 module;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  public KrisFlyerProfileCacheFactory(KrisFlyerModule2 module,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    this.module = module;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public KrisFlyerProfileStore get() {
    return provideInstance(module, krisFlyerPersistentStorageProvider, encryptionProvider);
  }

  public static KrisFlyerProfileStore provideInstance(KrisFlyerModule2 instance,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    // Storage is resolved before the encryption provider, matching the order of
    // provideKrisFlyerProfileCacheProvider's parameters, which is the reverse of the order
    // EcardFactory uses.
    return provideKrisFlyerProfileCache(instance, krisFlyerPersistentStorageProvider.get(), encryptionProvider.get());
  }

  public static KrisFlyerProfileCacheFactory create(KrisFlyerModule2 module,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    return new KrisFlyerProfileCacheFactory(module, krisFlyerPersistentStorageProvider, encryptionProvider);
  }

  public static KrisFlyerProfileStore provideKrisFlyerProfileCache(KrisFlyerModule2 instance,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      EncryptionProvider encryptionProvider) {
    // A null store from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKrisFlyerProfileCacheProvider(krisFlyerPersistentStorage, encryptionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
