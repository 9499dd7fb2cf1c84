/*
 * Builds a KrisWorldPlaylistProvider from two dependencies, a KrisWorldPlaylistManagerInterface
 * and a KrisWorldMediaEntityMapper. The constructor only stores the two Providers, and they are
 * queried solely inside get(), which passes their results to newInstance. create and newInstance
 * are static entry points: one wires up the factory, the other constructs the object without any
 * factory at all.
 */
package com.quavalor.krisworld.v2.playlist;

import com.quavalor.database.v2.krisworld.KrisWorldPlaylistManagerInterface;
import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldPlaylistProvider_Factory implements Factory<KrisWorldPlaylistProvider> {
  /**
   * Typed as the manager interface despite its repository-style name; it supplies the first
   * constructor argument.
   */
  private final Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider;

  private final Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider;

  public KrisWorldPlaylistProvider_Factory(
      Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider,
      Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider) {
    this.krisWorldPlaylistRepositoryProvider = krisWorldPlaylistRepositoryProvider;
    this.krisWorldMediaEntityMapperProvider = krisWorldMediaEntityMapperProvider;
  }

  /**
   * Arguments go in constructor order, repository first and mapper second; because the two
   * Provider types differ, swapping them here would fail to compile rather than mis-wire silently.
   */
  @Override
  public KrisWorldPlaylistProvider get() {
    return newInstance(krisWorldPlaylistRepositoryProvider.get(), krisWorldMediaEntityMapperProvider.get());
  }

  public static KrisWorldPlaylistProvider_Factory create(
      Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider,
      Provider<KrisWorldMediaEntityMapper> krisWorldMediaEntityMapperProvider) {
    return new KrisWorldPlaylistProvider_Factory(krisWorldPlaylistRepositoryProvider, krisWorldMediaEntityMapperProvider);
  }

  public static KrisWorldPlaylistProvider newInstance(
      KrisWorldPlaylistManagerInterface krisWorldPlaylistRepository, KrisWorldMediaEntityMapper krisWorldMediaEntityMapper) {
    return new KrisWorldPlaylistProvider(krisWorldPlaylistRepository, krisWorldMediaEntityMapper);
  }
}
