/*
 * Supplies the @Named SharedPreferences that AppModule builds for trip details. On every get it
 * takes the Context from its provider and passes it to the module's method.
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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AppModule_ProvideMyTripTripDetailsSharedPreferencesFactory implements Factory<SharedPreferences>  {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMyTripTripDetailsSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMyTripTripDetailsSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideMyTripTripDetailsSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMyTripTripDetailsSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context to skip the provider, and it still applies the null
   * check. A null from the module surfaces here as a NullPointerException instead of later, where
   * the preferences are used.
   */
  public static SharedPreferences provideMyTripTripDetailsSharedPreferences(AppModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideMyTripTripDetailsSharedPreferences(context));
  }
}
