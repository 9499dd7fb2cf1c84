/*
 * Builds SavePaxDetailsDbProviderImpl objects from a repository provider. get fetches a repository
 * and constructs a new provider impl around it on each call. newInstance takes a repository
 * directly, for callers that already have one.
 */
package com.quavalor.savepax.database;

import com.quavalor.savepax.database.repositories.SavePaxDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SavePaxDetailsDbProviderImpl_Factory implements Factory<SavePaxDetailsDbProviderImpl> {
  /**
   * Resolved per get call, so whether impls share a repository depends on how this provider was
   * bound.
   */
  private final Provider<SavePaxDetailsRepository> savePaxDetailsRepositoryProvider;

  public SavePaxDetailsDbProviderImpl_Factory(
      Provider<SavePaxDetailsRepository> savePaxDetailsRepositoryProvider) {
    this.savePaxDetailsRepositoryProvider = savePaxDetailsRepositoryProvider;
  }

  @Override
  public SavePaxDetailsDbProviderImpl get() {
    // One repository lookup and one new impl per call; nothing is cached here.
    return newInstance(savePaxDetailsRepositoryProvider.get());
  }

  public static SavePaxDetailsDbProviderImpl_Factory create(
      Provider<SavePaxDetailsRepository> savePaxDetailsRepositoryProvider) {
    return new SavePaxDetailsDbProviderImpl_Factory(savePaxDetailsRepositoryProvider);
  }

  public static SavePaxDetailsDbProviderImpl newInstance(
      SavePaxDetailsRepository savePaxDetailsRepository) {
    return new SavePaxDetailsDbProviderImpl(savePaxDetailsRepository);
  }
}
