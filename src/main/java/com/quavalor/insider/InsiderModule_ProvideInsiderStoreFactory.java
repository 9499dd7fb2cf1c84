/*
 * Supplies InsiderStore by passing an InsiderSharedPrefs, fetched from a Provider, to
 * InsiderModule.provideInsiderStore. Nothing is cached: each get() calls the module method again.
 */
package com.quavalor.insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class InsiderModule_ProvideInsiderStoreFactory implements Factory<InsiderStore> {
  private final InsiderModule module;

  // Resolved lazily in get(), so the factory can exist before any InsiderSharedPrefs is built.
  private final Provider<InsiderSharedPrefs> insiderSharedPrefsProvider;

  public InsiderModule_ProvideInsiderStoreFactory(InsiderModule module,
      Provider<InsiderSharedPrefs> insiderSharedPrefsProvider) {
    this.module = module;
    this.insiderSharedPrefsProvider = insiderSharedPrefsProvider;
  }

  @Override
  public InsiderStore get() {
    return provideInsiderStore(module, insiderSharedPrefsProvider.get());
  }

  public static InsiderModule_ProvideInsiderStoreFactory create(InsiderModule module,
      Provider<InsiderSharedPrefs> insiderSharedPrefsProvider) {
    return new InsiderModule_ProvideInsiderStoreFactory(module, insiderSharedPrefsProvider);
  }

  // Static, so callers holding ready values can reuse the module call and its null check without a
  // factory.
  public static InsiderStore provideInsiderStore(InsiderModule instance,
      InsiderSharedPrefs insiderSharedPrefs) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInsiderStore(insiderSharedPrefs));
  }
}
