/*
 * Creates KeystoreCacheProviderImpl objects with the no-argument constructor. get does not reuse
 * them, so the Singleton scope recorded in the metadata has to be enforced by whichever component
 * holds this factory.
 */
package com.quavalor.keychain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class KeystoreCacheProviderImpl_Factory implements Factory<KeystoreCacheProviderImpl> {
  @Override
  public KeystoreCacheProviderImpl get() {
    return newInstance();
  }

  public static KeystoreCacheProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeystoreCacheProviderImpl newInstance() {
    return new KeystoreCacheProviderImpl();
  }

  /**
   * The holder class delays building the one shared factory until create first runs. JVM class
   * initialization runs that setup only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final KeystoreCacheProviderImpl_Factory INSTANCE = new KeystoreCacheProviderImpl_Factory();
  }
}
