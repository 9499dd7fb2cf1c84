/*
 * Supplies a MslSettingsPreferencesService by first obtaining a MslSettingsPreferencesObjectGraph
 * from its provider and handing it to the static AppModule.providesMslSettingsPreferencesService.
 * Calls run from get() to provideInstance to the proxy method, and the null check is the last
 * step. Because the graph comes from another provider, asking for a service can in turn trigger
 * building that graph.
 */
package com.quavalor.common.modules;

import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMslSettingsPreferencesServiceFactory
    implements Factory<MslSettingsPreferencesService> {
  private final Provider<MslSettingsPreferencesObjectGraph>
  mslSettingsPreferencesObjectGraphProvider;

  public AppModule_ProvidesMslSettingsPreferencesServiceFactory(
      Provider<MslSettingsPreferencesObjectGraph> mslSettingsPreferencesObjectGraphProvider) {
    this.mslSettingsPreferencesObjectGraphProvider = mslSettingsPreferencesObjectGraphProvider;
  }

  @Override
  public MslSettingsPreferencesService get() {
    return provideInstance(mslSettingsPreferencesObjectGraphProvider);
  }

  /**
   * Calls get() on the graph provider once per request; the factory stores nothing, so a second
   * get() asks the provider again.
   */
  public static MslSettingsPreferencesService provideInstance(
      Provider<MslSettingsPreferencesObjectGraph> mslSettingsPreferencesObjectGraphProvider) {
    return proxyProvidesMslSettingsPreferencesService(
        mslSettingsPreferencesObjectGraphProvider.get());
  }

  public static AppModule_ProvidesMslSettingsPreferencesServiceFactory create(
      Provider<MslSettingsPreferencesObjectGraph> mslSettingsPreferencesObjectGraphProvider) {
    return new AppModule_ProvidesMslSettingsPreferencesServiceFactory(
        mslSettingsPreferencesObjectGraphProvider);
  }

  /**
   * Takes an already resolved graph, so it can be called directly when one is at hand, skipping
   * the provider.
   */
  public static MslSettingsPreferencesService proxyProvidesMslSettingsPreferencesService(
      MslSettingsPreferencesObjectGraph mslSettingsPreferencesObjectGraph) {
    return Preconditions.checkNotNull(
        AppModule.providesMslSettingsPreferencesService(mslSettingsPreferencesObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
