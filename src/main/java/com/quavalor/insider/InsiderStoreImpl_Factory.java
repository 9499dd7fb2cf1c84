/*
 * Supplies InsiderStoreImpl to Dagger: get asks the held provider for an InsiderSharedPrefs and
 * hands it to newInstance, which calls the constructor. Each get builds a new store, and whether
 * stores share one InsiderSharedPrefs depends only on that provider.
 */
package com.quavalor.insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsiderStoreImpl_Factory implements Factory<InsiderStoreImpl> {
  private final Provider<InsiderSharedPrefs> insiderSharedPrefsProvider;

  public InsiderStoreImpl_Factory(Provider<InsiderSharedPrefs> insiderSharedPrefsProvider) {
    this.insiderSharedPrefsProvider = insiderSharedPrefsProvider;
  }

  @Override
  public InsiderStoreImpl get() {
    return newInstance(insiderSharedPrefsProvider.get());
  }

  public static InsiderStoreImpl_Factory create(
      Provider<InsiderSharedPrefs> insiderSharedPrefsProvider) {
    return new InsiderStoreImpl_Factory(insiderSharedPrefsProvider);
  }

  /**
   * get uses this static method, and callers that already hold an InsiderSharedPrefs can also call
   * it directly.
   */
  public static InsiderStoreImpl newInstance(InsiderSharedPrefs insiderSharedPrefs) {
    return new InsiderStoreImpl(insiderSharedPrefs);
  }
}
