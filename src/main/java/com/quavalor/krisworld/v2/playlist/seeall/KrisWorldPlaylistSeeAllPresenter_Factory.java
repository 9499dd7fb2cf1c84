/*
 * Builds a KrisWorldPlaylistSeeAllPresenter from four dependencies: a CompositeDisposable, a
 * KrisWorldPlaylistSeeAllProvider, an AppSchedulerProvider and a KrisWorldMediaEntityMapper. The
 * constructor only stores the four Providers. get() resolves all of them together and forwards the
 * results to newInstance, which is also the static path for building the presenter from values
 * already in hand. The KrisWorldPlaylistSeeAllProvider dependency is the type that
 * KrisWorldPlaylistSeeAllProvider_Factory constructs.
 */
package com.quavalor.krisworld.v2.playlist.seeall;

import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldPlaylistSeeAllPresenter_Factory implements Factory<KrisWorldPlaylistSeeAllPresenter> {
  /**
   * Resolved on each get() call, so every presenter built here receives whatever disposable
   * container the Provider returns at that moment, rather than one fixed when the factory was
   * created.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldPlaylistSeeAllProvider> krisWorldPlaylistSeeAllProvider;

  private final Provider<AppSchedulerProvider> schedulersProvider;

  private final Provider<KrisWorldMediaEntityMapper> mapperProvider;

  public KrisWorldPlaylistSeeAllPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldPlaylistSeeAllProvider> krisWorldPlaylistSeeAllProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldMediaEntityMapper> mapperProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldPlaylistSeeAllProvider = krisWorldPlaylistSeeAllProvider;
    this.schedulersProvider = schedulersProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The order of the Provider results in this call must match newInstance's parameter order:
   * disposable, data provider, schedulers, mapper.
   */
  @Override
  public KrisWorldPlaylistSeeAllPresenter get() {
    return newInstance(compositeDisposableProvider.get(), krisWorldPlaylistSeeAllProvider.get(), schedulersProvider.get(), mapperProvider.get());
  }

  public static KrisWorldPlaylistSeeAllPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldPlaylistSeeAllProvider> krisWorldPlaylistSeeAllProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldMediaEntityMapper> mapperProvider) {
    return new KrisWorldPlaylistSeeAllPresenter_Factory(compositeDisposableProvider, krisWorldPlaylistSeeAllProvider, schedulersProvider, mapperProvider);
  }

  /**
   * All four arguments are forwarded unchanged, and in the same order, to the presenter
   * constructor.
   */
  public static KrisWorldPlaylistSeeAllPresenter newInstance(CompositeDisposable compositeDisposable,
      KrisWorldPlaylistSeeAllProvider krisWorldPlaylistSeeAllProvider,
      AppSchedulerProvider schedulers, KrisWorldMediaEntityMapper mapper) {
    return new KrisWorldPlaylistSeeAllPresenter(compositeDisposable, krisWorldPlaylistSeeAllProvider, schedulers, mapper);
  }
}
