/*
 * Assembles a LocalKeystoreComponent from a LocalKeystoreModule that the caller supplies. Calls
 * must go in the order builder, then localKeystoreModule, then build. The resulting component
 * answers localKeyStore by asking the module every time and caches nothing, so repeated calls get
 * whatever the module's providesLocalKeystore returns on each call.
 */
package com.quavalor.keychain;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLocalKeystoreComponent {
  private DaggerLocalKeystoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LocalKeystoreComponentImpl implements LocalKeystoreComponent {
    private final LocalKeystoreComponentImpl localKeystoreComponentImpl = this;

    private final LocalKeystoreModule localKeystoreModule;

    private LocalKeystoreComponentImpl(LocalKeystoreModule localKeystoreModuleParam) {
      this.localKeystoreModule = localKeystoreModuleParam;
    }

    @Override
    public KeystoreProvider localKeyStore() {
      return LocalKeystoreModule_ProvidesLocalKeystoreFactory.providesLocalKeystore(localKeystoreModule);
    }
  }

  public static final class Builder {
    private LocalKeystoreModule localKeystoreModule;

    private Builder() {
    }

    public Builder localKeystoreModule(LocalKeystoreModule localKeystoreModule) {
      // Passing null fails here with a NullPointerException instead of failing later at build.
      this.localKeystoreModule = Preconditions.checkNotNull(localKeystoreModule);
      return this;
    }

    public LocalKeystoreComponent build() {
      // Throws IllegalStateException if localKeystoreModule was never called, because the
      // component has nothing to delegate to without the module.
      Preconditions.checkBuilderRequirement(localKeystoreModule, LocalKeystoreModule.class);
      return new LocalKeystoreComponentImpl(localKeystoreModule);
    }
  }
}
