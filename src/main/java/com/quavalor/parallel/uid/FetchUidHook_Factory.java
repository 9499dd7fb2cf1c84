/*
 * Builds FetchUidHook instances for Dagger. The single UidSharedRepository dependency is resolved
 * through a Provider each time get or provideInstance runs, while newFetchUidHook takes a ready
 * repository.
 */
package com.quavalor.parallel.uid;

import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUidHook_Factory implements Factory<FetchUidHook> {
  private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

  public FetchUidHook_Factory(Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
  }

  @Override
  public FetchUidHook get() {
    return provideInstance(uidSharedRepositoryProvider);
  }

  public static FetchUidHook provideInstance(
      Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    // The repository is fetched here, when a hook is built, not when the factory itself is
    // created.
    return new FetchUidHook(uidSharedRepositoryProvider.get());
  }

  public static FetchUidHook_Factory create(
      Provider<UidSharedRepository> uidSharedRepositoryProvider) {
    return new FetchUidHook_Factory(uidSharedRepositoryProvider);
  }

  public static FetchUidHook newFetchUidHook(UidSharedRepository uidSharedRepository) {
    return new FetchUidHook(uidSharedRepository);
  }
}
