/*
 * Supplies KeystoreService from a module instance by two routes. One is a Factory object whose get
 * calls the module each time. The other is the static providesKeychainService, which the component
 * calls directly without creating a factory.
 */
package com.quavalor.keystore;

import com.quavalor.keystore.service.KeystoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MslKeystoreModule_ProvidesKeychainServiceFactory implements Factory<KeystoreService> {
  private final MslKeystoreModule module;

  public MslKeystoreModule_ProvidesKeychainServiceFactory(MslKeystoreModule module) {
    this.module = module;
  }

  @Override
  public KeystoreService get() {
    return providesKeychainService(module);
  }

  public static MslKeystoreModule_ProvidesKeychainServiceFactory create(MslKeystoreModule module) {
    return new MslKeystoreModule_ProvidesKeychainServiceFactory(module);
  }

  public static KeystoreService providesKeychainService(MslKeystoreModule instance) {
    // A null return from the module's provider method is turned into a NullPointerException here,
    // so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesKeychainService());
  }
}
