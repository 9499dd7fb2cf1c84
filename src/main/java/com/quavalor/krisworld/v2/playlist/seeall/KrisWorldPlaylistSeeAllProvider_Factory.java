/*
 * Builds a KrisWorldPlaylistSeeAllProvider from a KrisWorldPlaylistRepositoryWrapper, the type
 * that KrisWorldPlaylistRepositoryWrapper_Factory in the parent package constructs. get() resolves
 * the wrapper only when a provider instance is requested and passes it to newInstance.
 */
package com.quavalor.krisworld.v2.playlist.seeall;

import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldPlaylistSeeAllProvider_Factory implements Factory<KrisWorldPlaylistSeeAllProvider> {
  private final Provider<KrisWorldPlaylistRepositoryWrapper> repositoryWrapperProvider;

  public KrisWorldPlaylistSeeAllProvider_Factory(
      Provider<KrisWorldPlaylistRepositoryWrapper> repositoryWrapperProvider) {
    this.repositoryWrapperProvider = repositoryWrapperProvider;
  }

  /**
   * Each call yields a new KrisWorldPlaylistSeeAllProvider; whether the wrapper inside it is
   * shared depends on what the held Provider returns.
   */
  @Override
  public KrisWorldPlaylistSeeAllProvider get() {
    return newInstance(repositoryWrapperProvider.get());
  }

  public static KrisWorldPlaylistSeeAllProvider_Factory create(
      Provider<KrisWorldPlaylistRepositoryWrapper> repositoryWrapperProvider) {
    return new KrisWorldPlaylistSeeAllProvider_Factory(repositoryWrapperProvider);
  }

  public static KrisWorldPlaylistSeeAllProvider newInstance(
      KrisWorldPlaylistRepositoryWrapper repositoryWrapper) {
    return new KrisWorldPlaylistSeeAllProvider(repositoryWrapper);
  }
}
