/*
 * Supplies the KrisWorld SharedPreferences binding by passing an Android Context to
 * KrisWorldInjectorModule.Companion.providesKrisWorldSharedPreferences. get() fetches the Context
 * from its provider each time and delegates to the static method, which callers already holding a
 * Context can use directly.
 */
package com.quavalor.krisworld.v2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldInjectorModule_Companion_ProvidesKrisWorldSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public KrisWorldInjectorModule_Companion_ProvidesKrisWorldSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesKrisWorldSharedPreferences(contextProvider.get());
  }

  public static KrisWorldInjectorModule_Companion_ProvidesKrisWorldSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new KrisWorldInjectorModule_Companion_ProvidesKrisWorldSharedPreferencesFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null SharedPreferences from the companion method with a
   * NullPointerException.
   */
  public static SharedPreferences providesKrisWorldSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(KrisWorldInjectorModule.Companion.providesKrisWorldSharedPreferences(context));
  }
}
