/*
 * Turns AppModule's loading-spinner SharedPreferences method into a Dagger factory. get takes the
 * Context from its provider and calls the module through the static method. It fails with a
 * NullPointerException if the module returns null.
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
public final class AppModule_ProvideLoadingSpinnerSharePreferences$app_prdReleaseFactory implements Factory<SharedPreferences>  {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLoadingSpinnerSharePreferences$app_prdReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLoadingSpinnerSharePreferences$app_prdRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideLoadingSpinnerSharePreferences$app_prdReleaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLoadingSpinnerSharePreferences$app_prdReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideLoadingSpinnerSharePreferences$app_prdRelease(
      AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideLoadingSpinnerSharePreferences$app_prdRelease(context));
  }
}
