/*
 * Supplies a SharedPreferences for realtime database use to Dagger injection. get() resolves an
 * Android Context from its provider and passes it to
 * AppModule.providesRealtimeDatabaseSharedPreferences through the static helper, which rejects a
 * null result.
 */
package com.quavalor.common.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that javax.inject.Named is used in this binding; no scope is
 * recorded.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesRealtimeDatabaseSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesRealtimeDatabaseSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved on every call, and the module is called again each time.
    return providesRealtimeDatabaseSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesRealtimeDatabaseSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesRealtimeDatabaseSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesRealtimeDatabaseSharedPreferences(AppModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesRealtimeDatabaseSharedPreferences(context));
  }
}
