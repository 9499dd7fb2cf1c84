/*
 * Supplies a LoadingSpinnerStore by taking a LoadingSpinnerSharedPrefs from its provider and
 * handing it to the module's providesLoadingSpinnerStore. The result is null-checked before it is
 * returned.
 */
package com.quavalor.common.modules;

import com.quavalor.loadingspinner.LoadingSpinnerSharedPrefs;
import com.quavalor.loadingspinner.LoadingSpinnerStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no sharing across injections. Each get() yields whatever the
 * module returns on that call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLoadingSpinnerStoreFactory implements Factory<LoadingSpinnerStore> {
  private final AppModule module;

  private final Provider<LoadingSpinnerSharedPrefs> loadingSpinnerSharedPrefsProvider;

  public AppModule_ProvidesLoadingSpinnerStoreFactory(AppModule module,
      Provider<LoadingSpinnerSharedPrefs> loadingSpinnerSharedPrefsProvider) {
    this.module = module;
    this.loadingSpinnerSharedPrefsProvider = loadingSpinnerSharedPrefsProvider;
  }

  @Override
  public LoadingSpinnerStore get() {
    // The shared-prefs dependency is resolved lazily, at each get() rather than at construction,
    // so building the factory has no side effects.
    return providesLoadingSpinnerStore(module, loadingSpinnerSharedPrefsProvider.get());
  }

  public static AppModule_ProvidesLoadingSpinnerStoreFactory create(AppModule module,
      Provider<LoadingSpinnerSharedPrefs> loadingSpinnerSharedPrefsProvider) {
    return new AppModule_ProvidesLoadingSpinnerStoreFactory(module, loadingSpinnerSharedPrefsProvider);
  }

  public static LoadingSpinnerStore providesLoadingSpinnerStore(AppModule instance,
      LoadingSpinnerSharedPrefs loadingSpinnerSharedPrefs) {
    // The static entry point lets code with a LoadingSpinnerSharedPrefs already in hand skip the
    // provider. A null store throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingSpinnerStore(loadingSpinnerSharedPrefs));
  }
}
