/*
 * Wraps LocalKeystoreModule's providesLocalKeystore method as a Dagger factory for
 * KeystoreProvider. get and the static providesLocalKeystore both call the module method on every
 * use. DaggerLocalKeystoreComponent calls the static form directly.
 */
package com.quavalor.keychain;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalKeystoreModule_ProvidesLocalKeystoreFactory implements Factory<KeystoreProvider> {
  private final LocalKeystoreModule module;

  public LocalKeystoreModule_ProvidesLocalKeystoreFactory(LocalKeystoreModule module) {
    this.module = module;
  }

  @Override
  public KeystoreProvider get() {
    return providesLocalKeystore(module);
  }

  public static LocalKeystoreModule_ProvidesLocalKeystoreFactory create(LocalKeystoreModule module) {
    return new LocalKeystoreModule_ProvidesLocalKeystoreFactory(module);
  }

  public static KeystoreProvider providesLocalKeystore(LocalKeystoreModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalKeystore());
  }
}
