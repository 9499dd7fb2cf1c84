/*
 * Builds the ApiHostProvider binding from AppModule by combining an AppFeatureFlag with a
 * BcpConfigSharedPrefs. get obtains the two values from their providers, flag first, and passes
 * both with the module to providesApiHostProvider, which null-checks the result. The metadata
 * records a singleton scope, but this factory keeps no result between calls.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.apihost.ApiHostProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.database.BcpConfigSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesApiHostProviderFactory implements Factory<ApiHostProvider>  {
  private final AppModule module;

  /**
   * Stored as a provider rather than a value, so the feature flag object is requested only when
   * get runs, not when the factory is built.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider;

  public AppModule_ProvidesApiHostProviderFactory(AppModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider) {
    this.module = module;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.bcpConfigSharedPrefsProvider = bcpConfigSharedPrefsProvider;
  }

  @Override
  public ApiHostProvider get() {
    return providesApiHostProvider(module, appFeatureFlagProvider.get(), bcpConfigSharedPrefsProvider.get());
  }

  public static AppModule_ProvidesApiHostProviderFactory create(AppModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider) {
    return new AppModule_ProvidesApiHostProviderFactory(module, appFeatureFlagProvider, bcpConfigSharedPrefsProvider);
  }

  /**
   * Each call runs the module method anew. Reuse of one ApiHostProvider depends on the holder of
   * this factory caching its result.
   */
  public static ApiHostProvider providesApiHostProvider(AppModule module,
      AppFeatureFlag appFeatureFlag, BcpConfigSharedPrefs bcpConfigSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(module.providesApiHostProvider(appFeatureFlag, bcpConfigSharedPrefs));
  }
}
