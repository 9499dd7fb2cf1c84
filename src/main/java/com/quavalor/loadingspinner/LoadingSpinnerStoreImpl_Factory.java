/*
 * Supplies LoadingSpinnerStoreImpl to Dagger. The store is built from a LoadingSpinnerSharedPrefs
 * that is resolved only when get() runs.
 */
package com.quavalor.loadingspinner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingSpinnerStoreImpl_Factory implements Factory<LoadingSpinnerStoreImpl> {
  private final Provider<LoadingSpinnerSharedPrefs> sharedPrefsProvider;

  public LoadingSpinnerStoreImpl_Factory(
      Provider<LoadingSpinnerSharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LoadingSpinnerStoreImpl get() {
    // Nothing is cached here. Every get() resolves the prefs provider and constructs a new store,
    // so any single-instance behaviour must come from the binding's scope in the component.
    return newInstance(sharedPrefsProvider.get());
  }

  public static LoadingSpinnerStoreImpl_Factory create(
      Provider<LoadingSpinnerSharedPrefs> sharedPrefsProvider) {
    return new LoadingSpinnerStoreImpl_Factory(sharedPrefsProvider);
  }

  public static LoadingSpinnerStoreImpl newInstance(LoadingSpinnerSharedPrefs sharedPrefs) {
    return new LoadingSpinnerStoreImpl(sharedPrefs);
  }
}
