/*
 * Builds the keystore dependency graph. A caller gets a Builder, passes a module instance, then
 * calls build. The component keeps that module and, on each keyChainService call, hands it to the
 * static provider method of the module's factory. The component holds no service of its own, so
 * every call goes back to the module's providesKeychainService.
 */
package com.quavalor.keystore;

import com.quavalor.keystore.service.KeystoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMslKeystoreComponent {
  private DaggerMslKeystoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MslKeystoreModule mslKeystoreModule;

    private Builder() {
    }

    public MslKeystoreComponent build() {
      // Throws IllegalStateException when mslKeystoreModule(...) was never called, so setting the
      // module must come before build.
      Preconditions.checkBuilderRequirement(mslKeystoreModule, MslKeystoreModule.class);
      return new MslKeystoreComponentImpl(mslKeystoreModule);
    }

    public Builder mslKeystoreModule(MslKeystoreModule mslKeystoreModule) {
      // Rejects null at set time with a NullPointerException, so the failure shows up where the
      // bad value was passed and not later in build.
      this.mslKeystoreModule = Preconditions.checkNotNull(mslKeystoreModule);
      return this;
    }
  }

  private static final class MslKeystoreComponentImpl implements MslKeystoreComponent {
    private final MslKeystoreModule mslKeystoreModule;

    private final MslKeystoreComponentImpl mslKeystoreComponentImpl = this;

    private MslKeystoreComponentImpl(MslKeystoreModule mslKeystoreModuleParam) {
      this.mslKeystoreModule = mslKeystoreModuleParam;
    }

    @Override
    public KeystoreService keyChainService() {
      // Passes the stored module to the static helper on every call, so each lookup runs the
      // module's provider method again.
      return MslKeystoreModule_ProvidesKeychainServiceFactory.providesKeychainService(mslKeystoreModule);
    }
  }
}
