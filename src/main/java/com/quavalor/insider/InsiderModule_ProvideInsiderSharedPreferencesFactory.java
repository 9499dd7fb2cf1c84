/*
 * Supplies the SharedPreferences bound under a javax.inject.Named qualifier by passing a Context
 * from a Provider to InsiderModule.provideInsiderSharedPreferences. The module instance is fixed
 * at construction, while the Context is fetched on every get().
 */
package com.quavalor.insider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderModule_ProvideInsiderSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final InsiderModule module;

  private final Provider<Context> contextProvider;

  public InsiderModule_ProvideInsiderSharedPreferencesFactory(InsiderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Goes through the static method so the null check applies on this path too.
    return provideInsiderSharedPreferences(module, contextProvider.get());
  }

  public static InsiderModule_ProvideInsiderSharedPreferencesFactory create(InsiderModule module,
      Provider<Context> contextProvider) {
    return new InsiderModule_ProvideInsiderSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInsiderSharedPreferences(InsiderModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection fails at once instead of handing out a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideInsiderSharedPreferences(context));
  }
}
