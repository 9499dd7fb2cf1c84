/*
 * Wraps MslSettingsPreferencesModule as a provider of MslSettingsPreferencesService. Callers can
 * use a factory instance made with create and read with get, or call the static methods directly.
 * Every route ends in proxyProvidesSettingsPreferencesService, which calls the module with no
 * other dependencies.
 */
package com.quavalor.mslsettingspreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory implements Factory<MslSettingsPreferencesService> {
  private final MslSettingsPreferencesModule module;

  public MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory(MslSettingsPreferencesModule module) {  
    this.module = module;
  }

  @Override
  public MslSettingsPreferencesService get() {
    return provideInstance(module);
  }

  public static MslSettingsPreferencesService provideInstance(MslSettingsPreferencesModule module) {
    return proxyProvidesSettingsPreferencesService(module);
  }

  public static MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory create(MslSettingsPreferencesModule module) {  
    return new MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory(module);
  }

  public static MslSettingsPreferencesService proxyProvidesSettingsPreferencesService(MslSettingsPreferencesModule instance) {
    // A null from providesSettingsPreferencesService becomes a NullPointerException with this
    // message instead of a null service.
    return Preconditions.checkNotNull(instance.providesSettingsPreferencesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
