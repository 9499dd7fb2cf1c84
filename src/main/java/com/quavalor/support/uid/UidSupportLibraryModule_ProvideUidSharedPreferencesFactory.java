/*
 * Dagger Factory that opens the UID SharedPreferences through UidSupportLibraryModule, taking the
 * Context from a provider on each get(). The static proxy is the common path for both the provider
 * route and direct calls, and it rejects a null result.
 */
package com.quavalor.support.uid;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UidSupportLibraryModule_ProvideUidSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UidSupportLibraryModule module;

  private final Provider<Context> contextProvider;

  public UidSupportLibraryModule_ProvideUidSharedPreferencesFactory(UidSupportLibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(UidSupportLibraryModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on each call, so each get() opens the file against the provider's
    // current value.
    return proxyProvideUidSharedPreferences(module, contextProvider.get());
  }

  public static UidSupportLibraryModule_ProvideUidSharedPreferencesFactory create(
      UidSupportLibraryModule module, Provider<Context> contextProvider) {
    return new UidSupportLibraryModule_ProvideUidSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideUidSharedPreferences(UidSupportLibraryModule instance,
      Context context) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message, so null never reaches UidSharedPrefs.
    return Preconditions.checkNotNull(instance.provideUidSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
