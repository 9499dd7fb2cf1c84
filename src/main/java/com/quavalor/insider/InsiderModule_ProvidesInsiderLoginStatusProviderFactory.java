/*
 * Supplies InsiderLoginStatusProvider by passing an InsiderStore, an InsiderHashHelper and an
 * InsiderLoginEventTracker to InsiderModule.providesInsiderLoginStatusProvider. Each input comes
 * from its own Provider, resolved inside get() in the order store, hash helper, event tracker. No
 * scope is recorded, so every get() asks all three Providers and calls the module again.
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
public final class InsiderModule_ProvidesInsiderLoginStatusProviderFactory implements Factory<InsiderLoginStatusProvider> {
  private final InsiderModule module;

  private final Provider<InsiderStore> insiderStoreProvider;

  private final Provider<InsiderHashHelper> insiderHashHelperProvider;

  private final Provider<InsiderLoginEventTracker> insiderLoginEventTrackerProvider;

  // Keeps the Providers unresolved, so building this factory does not build the store, helper or
  // tracker.
  public InsiderModule_ProvidesInsiderLoginStatusProviderFactory(InsiderModule module,
      Provider<InsiderStore> insiderStoreProvider,
      Provider<InsiderHashHelper> insiderHashHelperProvider,
      Provider<InsiderLoginEventTracker> insiderLoginEventTrackerProvider) {
    this.module = module;
    this.insiderStoreProvider = insiderStoreProvider;
    this.insiderHashHelperProvider = insiderHashHelperProvider;
    this.insiderLoginEventTrackerProvider = insiderLoginEventTrackerProvider;
  }

  @Override
  public InsiderLoginStatusProvider get() {
    // If any Provider throws, the later ones are not asked and the module method is never reached.
    return providesInsiderLoginStatusProvider(module, insiderStoreProvider.get(), insiderHashHelperProvider.get(), insiderLoginEventTrackerProvider.get());
  }

  public static InsiderModule_ProvidesInsiderLoginStatusProviderFactory create(InsiderModule module,
      Provider<InsiderStore> insiderStoreProvider,
      Provider<InsiderHashHelper> insiderHashHelperProvider,
      Provider<InsiderLoginEventTracker> insiderLoginEventTrackerProvider) {
    return new InsiderModule_ProvidesInsiderLoginStatusProviderFactory(module, insiderStoreProvider, insiderHashHelperProvider, insiderLoginEventTrackerProvider);
  }

  public static InsiderLoginStatusProvider providesInsiderLoginStatusProvider(InsiderModule instance,
      InsiderStore insiderStore, InsiderHashHelper insiderHashHelper,
      InsiderLoginEventTracker insiderLoginEventTracker) {
    // A null return becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesInsiderLoginStatusProvider(insiderStore, insiderHashHelper, insiderLoginEventTracker));
  }
}
