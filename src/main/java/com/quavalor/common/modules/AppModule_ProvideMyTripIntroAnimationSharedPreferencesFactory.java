/*
 * Wraps provideMyTripIntroAnimationSharedPreferences so Dagger can obtain this @Named
 * SharedPreferences. Each get reads the Context provider and calls the module method again.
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
 * The scope metadata is empty, so nothing here reuses a result. Whether repeated calls return the
 * same SharedPreferences rests on the module method and the Context it is given.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AppModule_ProvideMyTripIntroAnimationSharedPreferencesFactory implements Factory<SharedPreferences>  {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMyTripIntroAnimationSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMyTripIntroAnimationSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideMyTripIntroAnimationSharedPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMyTripIntroAnimationSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideMyTripIntroAnimationSharedPreferences(AppModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideMyTripIntroAnimationSharedPreferences(context));
  }
}
