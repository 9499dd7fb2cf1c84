/*
 * Builds VocApiHelper instances for dependency injection. get asks the held provider for a
 * KeystoreProvider on every call and passes it to newInstance, which calls the constructor. create
 * only wraps a provider. newInstance can also be called directly with a keystore that is already
 * resolved.
 */
package com.quavalor.voc.nativesurvey;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VocApiHelper_Factory implements Factory<VocApiHelper> {
  private final Provider<KeystoreProvider> keyStoreProvider;

  public VocApiHelper_Factory(Provider<KeystoreProvider> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public VocApiHelper get() {
    // Nothing is cached here, so whether callers share one helper depends on how this factory is
    // bound.
    return newInstance(keyStoreProvider.get());
  }

  public static VocApiHelper_Factory create(Provider<KeystoreProvider> keyStoreProvider) {
    return new VocApiHelper_Factory(keyStoreProvider);
  }

  public static VocApiHelper newInstance(KeystoreProvider keyStore) {
    return new VocApiHelper(keyStore);
  }
}
