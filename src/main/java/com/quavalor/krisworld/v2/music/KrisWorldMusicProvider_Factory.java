/*
 * Builds KrisWorldMusicProvider objects from providers of a KrisWorldService, a
 * KrisWorldPlaylistRepositoryWrapper and a KrisWorldMediaModelHelper. get reads the three
 * providers in that order and passes the values to newInstance, which calls the
 * KrisWorldMusicProvider constructor. create wraps the factory constructor.
 */
package com.quavalor.krisworld.v2.music;

import com.quavalor.krisworld.v2.KrisWorldMediaModelHelper;
import com.quavalor.krisworld.v2.playlist.KrisWorldPlaylistRepositoryWrapper;
import com.quavalor.msl.krisworld.v2.KrisWorldService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMusicProvider_Factory implements Factory<KrisWorldMusicProvider> {
  private final Provider<KrisWorldService> krisWorldServiceProvider;

  private final Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider;

  private final Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider;

  public KrisWorldMusicProvider_Factory(Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider) {
    // Providers are stored unchecked, so a null one fails only on the first get.
    this.krisWorldServiceProvider = krisWorldServiceProvider;
    this.krisWorldPlaylistRepositoryWrapperProvider = krisWorldPlaylistRepositoryWrapperProvider;
    this.krisWorldMediaModelHelperProvider = krisWorldMediaModelHelperProvider;
  }

  @Override
  public KrisWorldMusicProvider get() {
    // Each call reads all three providers and returns a new music provider. The factory holds none
    // between calls.
    return newInstance(krisWorldServiceProvider.get(), krisWorldPlaylistRepositoryWrapperProvider.get(), krisWorldMediaModelHelperProvider.get());
  }

  public static KrisWorldMusicProvider_Factory create(
      Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider) {
    return new KrisWorldMusicProvider_Factory(krisWorldServiceProvider, krisWorldPlaylistRepositoryWrapperProvider, krisWorldMediaModelHelperProvider);
  }

  /**
   * The playlist wrapper comes before the media model helper here, the reverse of the movie
   * provider factory, so the two argument lists are not interchangeable.
   */
  public static KrisWorldMusicProvider newInstance(KrisWorldService krisWorldService,
      KrisWorldPlaylistRepositoryWrapper krisWorldPlaylistRepositoryWrapper,
      KrisWorldMediaModelHelper krisWorldMediaModelHelper) {
    return new KrisWorldMusicProvider(krisWorldService, krisWorldPlaylistRepositoryWrapper, krisWorldMediaModelHelper);
  }
}
