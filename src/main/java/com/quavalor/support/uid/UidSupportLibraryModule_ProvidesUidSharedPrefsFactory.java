/*
 * Supplies UidSharedPrefs by taking SharedPreferences from its provider and passing them to the
 * module's providesUidSharedPrefs method. get goes through the static provideInstance, and the
 * module call happens in proxyProvidesUidSharedPrefs. Nothing is stored between calls, so each get
 * builds the value again.
 */
package com.quavalor.support.uid;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UidSupportLibraryModule_ProvidesUidSharedPrefsFactory implements Factory<UidSharedPrefs> {
  private final UidSupportLibraryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UidSupportLibraryModule_ProvidesUidSharedPrefsFactory(
      UidSupportLibraryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UidSharedPrefs get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static UidSharedPrefs provideInstance(
      UidSupportLibraryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The preferences are fetched from the provider on each call. The static form lets callers
    // build the value without holding a factory instance.
    return proxyProvidesUidSharedPrefs(module, sharedPreferencesProvider.get());
  }

  public static UidSupportLibraryModule_ProvidesUidSharedPrefsFactory create(
      UidSupportLibraryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UidSupportLibraryModule_ProvidesUidSharedPrefsFactory(module, sharedPreferencesProvider);
  }

  public static UidSharedPrefs proxyProvidesUidSharedPrefs(UidSupportLibraryModule instance,
      SharedPreferences sharedPreferences) {
    // The module must not return null. A null result throws a NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providesUidSharedPrefs(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
