/*
 * Supplies a MslSettingsPreferencesObjectGraph by pulling a Retrofit from its provider and passing
 * it to the static AppModule.providesMslSettingsPreferencesObjectGraph. get() routes through
 * provideInstance, which resolves the provider, then through the proxy method, which turns a null
 * result into a NullPointerException carrying the message shown.
 */
package com.quavalor.common.modules;

import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory
    implements Factory<MslSettingsPreferencesObjectGraph> {
  /**
   * Read only inside provideInstance, on every get() call and never at construction, so the
   * Retrofit is fetched only when a graph is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslSettingsPreferencesObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static MslSettingsPreferencesObjectGraph provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMslSettingsPreferencesObjectGraph(retrofitProvider.get());
  }

  public static AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesMslSettingsPreferencesObjectGraphFactory(retrofitProvider);
  }

  public static MslSettingsPreferencesObjectGraph proxyProvidesMslSettingsPreferencesObjectGraph(
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        AppModule.providesMslSettingsPreferencesObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
