/*
 * Creates KrisWorldTvProvider objects from three dependencies: the KrisWorld service, the media
 * model helper and the playlist repository wrapper, each held as a Provider. get() resolves all
 * three and forwards them to newInstance(), which only calls the constructor, so every call yields
 * a new KrisWorldTvProvider. This same type is what the presenter factory in this package requests
 * through its own Provider.
 */
package com.quavalor.krisworld.v2.tv;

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
public final class KrisWorldTvProvider_Factory implements Factory<KrisWorldTvProvider> {
  private final Provider<KrisWorldService> krisWorldServiceProvider;

  private final Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider;

  private final Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider;

  public KrisWorldTvProvider_Factory(Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    this.krisWorldServiceProvider = krisWorldServiceProvider;
    this.krisWorldMediaModelHelperProvider = krisWorldMediaModelHelperProvider;
    this.krisWorldPlaylistRepositoryWrapperProvider = krisWorldPlaylistRepositoryWrapperProvider;
  }

  @Override
  public KrisWorldTvProvider get() {
    // Each provider's get() runs once per call, in constructor parameter order. Whether the
    // returned objects are shared or fresh is decided by those providers, not here.
    return newInstance(krisWorldServiceProvider.get(), krisWorldMediaModelHelperProvider.get(), krisWorldPlaylistRepositoryWrapperProvider.get());
  }

  public static KrisWorldTvProvider_Factory create(
      Provider<KrisWorldService> krisWorldServiceProvider,
      Provider<KrisWorldMediaModelHelper> krisWorldMediaModelHelperProvider,
      Provider<KrisWorldPlaylistRepositoryWrapper> krisWorldPlaylistRepositoryWrapperProvider) {
    return new KrisWorldTvProvider_Factory(krisWorldServiceProvider, krisWorldMediaModelHelperProvider, krisWorldPlaylistRepositoryWrapperProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the Providers. No null checks are made on
   * the three arguments.
   */
  public static KrisWorldTvProvider newInstance(KrisWorldService krisWorldService,
      KrisWorldMediaModelHelper krisWorldMediaModelHelper,
      KrisWorldPlaylistRepositoryWrapper krisWorldPlaylistRepositoryWrapper) {
    return new KrisWorldTvProvider(krisWorldService, krisWorldMediaModelHelper, krisWorldPlaylistRepositoryWrapper);
  }
}
