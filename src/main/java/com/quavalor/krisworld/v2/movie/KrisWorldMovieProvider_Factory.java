/*
 * Builds KrisWorldMovieProvider objects from three providers: a KrisWorldService, a
 * KrisWorldMediaModelHelper and a KrisWorldPlaylistRepositoryWrapper. get reads each provider in
 * that order and hands the values to newInstance, which calls the KrisWorldMovieProvider
 * constructor. create is a static shortcut for the factory constructor.
 */
package com.quavalor.krisworld.v2.movie;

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
public final class KrisWorldMovieProvider_Factory implements Factory<KrisWorldMovieProvider> {
  private final Provider<KrisWorldService> krisWorldServiceProvider;

  private final Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider;

  private final Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider;

  public KrisWorldMovieProvider_Factory(Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    // The fields are assigned without checks, so a null provider only fails when get first calls
    // it.
    this.krisWorldServiceProvider = krisWorldServiceProvider;
    this.krisWorldMediaModelHelperProvider = krisWorldMediaModelHelperProvider;
    this.krisWorldPlaylistRepositoryWrapperProvider = krisWorldPlaylistRepositoryWrapperProvider;
  }

  @Override
  public KrisWorldMovieProvider get() {
    // Every call pulls values from all three providers and builds a new movie provider. Nothing is
    // kept between calls.
    return newInstance(krisWorldServiceProvider.get(), krisWorldMediaModelHelperProvider.get(), krisWorldPlaylistRepositoryWrapperProvider.get());
  }

  public static KrisWorldMovieProvider_Factory create(
      Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    return new KrisWorldMovieProvider_Factory(krisWorldServiceProvider, krisWorldMediaModelHelperProvider, krisWorldPlaylistRepositoryWrapperProvider);
  }

  /**
   * Parameters run service, media model helper, playlist wrapper. The music factory takes the last
   * two in reverse order, so argument lists cannot be copied between the two unchanged.
   */
  public static KrisWorldMovieProvider newInstance(KrisWorldService krisWorldService,
      KrisWorldMediaModelHelper krisWorldMediaModelHelper,
      KrisWorldPlaylistRepositoryWrapper krisWorldPlaylistRepositoryWrapper) {
    return new KrisWorldMovieProvider(krisWorldService, krisWorldMediaModelHelper, krisWorldPlaylistRepositoryWrapper);
  }
}
