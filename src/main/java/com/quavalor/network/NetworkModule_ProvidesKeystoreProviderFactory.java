/*
 * Wraps NetworkModule.providesKeystoreProvider as a Dagger Factory for KeystoreProvider with no
 * dependencies. get() delegates to the static method, which calls the module and null-checks its
 * result.
 */
package com.quavalor.network;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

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
public final class NetworkModule_ProvidesKeystoreProviderFactory implements Factory<KeystoreProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvidesKeystoreProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public KeystoreProvider get() {
    return providesKeystoreProvider(module);
  }

  public static NetworkModule_ProvidesKeystoreProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesKeystoreProviderFactory(module);
  }

  public static KeystoreProvider providesKeystoreProvider(NetworkModule instance) {
    // Each call reaches the module again, since the factory keeps no KeystoreProvider of its own;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoreProvider());
  }
}
