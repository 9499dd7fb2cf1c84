/*
 * Dagger factory around MslVersionModule.providesVersionUpdateService(). get() and
 * provideInstance() both route into the static proxy, which calls the module and refuses a null
 * result.
 */
package com.quavalor.msl.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslVersionModule_ProvidesVersionUpdateServiceFactory
    implements Factory<MslVersionService> {
  private final MslVersionModule module;

  public MslVersionModule_ProvidesVersionUpdateServiceFactory(MslVersionModule module) {
    // The module is stored without a null check, so a null module fails only once get() calls into
    // it.
    this.module = module;
  }

  @Override
  public MslVersionService get() {
    return provideInstance(module);
  }

  public static MslVersionService provideInstance(MslVersionModule module) {
    return proxyProvidesVersionUpdateService(module);
  }

  public static MslVersionModule_ProvidesVersionUpdateServiceFactory create(
      MslVersionModule module) {
    return new MslVersionModule_ProvidesVersionUpdateServiceFactory(module);
  }

  public static MslVersionService proxyProvidesVersionUpdateService(MslVersionModule instance) {
    // A null service from the module becomes a NullPointerException carrying this message, rather
    // than being returned.
    return Preconditions.checkNotNull(
        instance.providesVersionUpdateService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
