/*
 * Builds a KrisWorldPlaylistRepositoryWrapper by pairing a KrisWorldPlaylistManagerInterface with
 * an AppSchedulerProvider. get() pulls one value from each held Provider and hands both to
 * newInstance, so the wrapper's dependencies are resolved only when an instance is requested. The
 * wrapper built here is the type that KrisWorldPlaylistSeeAllProvider_Factory in the seeall
 * package takes as its dependency.
 */
package com.quavalor.krisworld.v2.playlist;

import com.quavalor.database.v2.krisworld.KrisWorldPlaylistManagerInterface;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldPlaylistRepositoryWrapper_Factory implements Factory<KrisWorldPlaylistRepositoryWrapper> {
  private final Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider;

  /**
   * Supplies the scheduler source that becomes the wrapper's second constructor argument.
   */
  private final Provider<AppSchedulerProvider> schedulersProvider;

  public KrisWorldPlaylistRepositoryWrapper_Factory(
      Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider,
      Provider<AppSchedulerProvider> schedulersProvider) {
    this.krisWorldPlaylistRepositoryProvider = krisWorldPlaylistRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public KrisWorldPlaylistRepositoryWrapper get() {
    return newInstance(krisWorldPlaylistRepositoryProvider.get(), schedulersProvider.get());
  }

  public static KrisWorldPlaylistRepositoryWrapper_Factory create(
      Provider<KrisWorldPlaylistManagerInterface> krisWorldPlaylistRepositoryProvider,
      Provider<AppSchedulerProvider> schedulersProvider) {
    return new KrisWorldPlaylistRepositoryWrapper_Factory(krisWorldPlaylistRepositoryProvider, schedulersProvider);
  }

  /**
   * Constructs directly from already-resolved values, and get() ends in this same call, so a
   * change to the wrapper's constructor only needs updating here.
   */
  public static KrisWorldPlaylistRepositoryWrapper newInstance(
      KrisWorldPlaylistManagerInterface krisWorldPlaylistRepository, AppSchedulerProvider schedulers) {
    return new KrisWorldPlaylistRepositoryWrapper(krisWorldPlaylistRepository, schedulers);
  }
}
