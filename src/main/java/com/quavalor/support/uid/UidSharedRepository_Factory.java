/*
 * Dagger Factory for UidSharedRepository. It holds providers for the repository and the observable
 * manager and calls both on every get(). If the manager provider returns a new instance each time,
 * each repository gets its own sharing state, and only callers of that one repository share
 * requests.
 */
package com.quavalor.support.uid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UidSharedRepository_Factory implements Factory<UidSharedRepository> {
  private final Provider<UidRepository> uidRepositoryProvider;

  /**
   * Typed to UidResult so the manager's shared stream matches what UidRepository emits.
   */
  private final Provider<SharedObservableManager<UidResult>> sharedObservableManagerProvider;

  public UidSharedRepository_Factory(Provider<UidRepository> uidRepositoryProvider,
      Provider<SharedObservableManager<UidResult>> sharedObservableManagerProvider) {
    this.uidRepositoryProvider = uidRepositoryProvider;
    this.sharedObservableManagerProvider = sharedObservableManagerProvider;
  }

  @Override
  public UidSharedRepository get() {
    return provideInstance(uidRepositoryProvider, sharedObservableManagerProvider);
  }

  public static UidSharedRepository provideInstance(Provider<UidRepository> uidRepositoryProvider,
      Provider<SharedObservableManager<UidResult>> sharedObservableManagerProvider) {
    // Both providers are called per build, so each new UidSharedRepository takes whatever
    // instances they yield at that moment.
    return new UidSharedRepository(uidRepositoryProvider.get(), sharedObservableManagerProvider.get());
  }

  public static UidSharedRepository_Factory create(Provider<UidRepository> uidRepositoryProvider,
      Provider<SharedObservableManager<UidResult>> sharedObservableManagerProvider) {
    return new UidSharedRepository_Factory(uidRepositoryProvider, sharedObservableManagerProvider);
  }

  /**
   * Builds directly from ready objects, bypassing the providers.
   */
  public static UidSharedRepository newUidSharedRepository(UidRepository uidRepository,
      SharedObservableManager<UidResult> sharedObservableManager) {
    return new UidSharedRepository(uidRepository, sharedObservableManager);
  }
}
