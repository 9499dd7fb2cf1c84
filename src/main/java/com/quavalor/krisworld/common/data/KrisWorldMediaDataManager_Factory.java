/*
 * Dagger Factory that builds a new KrisWorldMediaDataManager each time get() is called, taking the
 * Context and SharedPreferences from their providers at that moment. get() does no caching, so a
 * single shared instance depends on whatever wraps this factory. create() wraps the providers into
 * a factory, while newKrisWorldMediaDataManager builds straight from values the caller already
 * holds.
 */
package com.quavalor.krisworld.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaDataManager_Factory implements Factory<KrisWorldMediaDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KrisWorldMediaDataManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisWorldMediaDataManager get() {
    // Delegates to the static method so both routes resolve the providers in the same way.
    return provideInstance(contextProvider, sharedPreferencesProvider);
  }

  public static KrisWorldMediaDataManager provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisWorldMediaDataManager(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static KrisWorldMediaDataManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisWorldMediaDataManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static KrisWorldMediaDataManager newKrisWorldMediaDataManager(
      Context context, SharedPreferences sharedPreferences) {
    return new KrisWorldMediaDataManager(context, sharedPreferences);
  }
}
