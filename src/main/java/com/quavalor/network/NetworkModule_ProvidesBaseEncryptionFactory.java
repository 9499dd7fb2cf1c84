/*
 * Exposes NetworkModule.providesBaseEncryption as a Dagger Factory with no further dependencies.
 * get() and the static providesBaseEncryption both call the module method afresh, and nothing in
 * this class keeps the BaseEncryption between calls.
 */
package com.quavalor.network;

import crypto.BaseEncryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidesBaseEncryptionFactory implements Factory<BaseEncryption> {
  private final NetworkModule module;

  public NetworkModule_ProvidesBaseEncryptionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BaseEncryption get() {
    return providesBaseEncryption(module);
  }

  public static NetworkModule_ProvidesBaseEncryptionFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesBaseEncryptionFactory(module);
  }

  public static BaseEncryption providesBaseEncryption(NetworkModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseEncryption());
  }
}
