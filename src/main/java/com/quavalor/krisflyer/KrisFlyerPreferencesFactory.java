/*
 * Supplies the KrisFlyer SharedPreferences by getting an Android Context from its provider and
 * letting the module's provideKrisFlyerSharedPrefs produce the preferences from it. No instance is
 * kept, so each get() asks the module again.
 */
package com.quavalor.krisflyer;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerPreferencesFactory implements Factory<SharedPreferences> {
  private final KrisFlyerModule2 module;

  private final Provider<Context> contextProvider;

  public KrisFlyerPreferencesFactory(KrisFlyerModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(KrisFlyerModule2 instance,
      Provider<Context> contextProvider) {
    // The Context is resolved when get() runs, not when the factory is built, so the factory can
    // be created before any Context is requested.
    return provideKrisFlyerPreferences(instance, contextProvider.get());
  }

  public static KrisFlyerPreferencesFactory create(KrisFlyerModule2 module,
      Provider<Context> contextProvider) {
    return new KrisFlyerPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideKrisFlyerPreferences(KrisFlyerModule2 instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideKrisFlyerSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
