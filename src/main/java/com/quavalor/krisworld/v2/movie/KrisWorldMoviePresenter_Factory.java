/*
 * Builds KrisWorldMoviePresenter objects from seven javax.inject providers, one for each presenter
 * constructor argument. The constructor or the static create method stores the providers. Each
 * call to get asks every provider for a value, in the presenter's constructor order, and passes
 * the values to newInstance, which calls that constructor. The factory keeps no presenter, so
 * every get returns a new presenter object. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.quavalor.krisworld.v2.movie;

import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper;
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider;
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so this binding records no scope name and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMoviePresenter_Factory implements Factory<KrisWorldMoviePresenter> {
  /**
   * The provider fields are final and set once. They are not read until get runs, so the
   * dependencies are resolved when a presenter is created, not when the factory is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider;

  private final Provider<KrisWorldMovieProvider> krisWorldMovieProvider;

  private final Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<AppSchedulerProvider> schedulersProvider;

  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldMoviePresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldMovieProvider> krisWorldMovieProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    // The providers are stored without null checks, so a null provider does not fail here; it
    // fails with a NullPointerException on the first get.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentDataManagerProvider = krisWorldContentDataManagerProvider;
    this.krisWorldMovieProvider = krisWorldMovieProvider;
    this.krisWorldContentDetailProvider = krisWorldContentDetailProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  /**
   * This method calls get on every provider each time and caches nothing. Whether two presenters
   * share one CompositeDisposable or data manager depends on how that provider is bound.
   */
  @Override
  public KrisWorldMoviePresenter get() {
    // All seven parameter types differ, so putting arguments in the wrong order will not compile.
    // Adding a dependency still means changing the fields, the constructor, get, create and
    // newInstance together.
    return newInstance(compositeDisposableProvider.get(), krisWorldContentDataManagerProvider.get(), krisWorldMovieProvider.get(), krisWorldContentDetailProvider.get(), krisWorldMediaItemViewMapperProvider.get(), schedulersProvider.get(), krisWorldFilterProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory over the same seven providers,
   * with no checks and no caching.
   */
  public static KrisWorldMoviePresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldMovieProvider> krisWorldMovieProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldMoviePresenter_Factory(compositeDisposableProvider, krisWorldContentDataManagerProvider, krisWorldMovieProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapperProvider, schedulersProvider, krisWorldFilterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding concrete objects can build a
   * presenter without wrapping them in providers.
   */
  public static KrisWorldMoviePresenter newInstance(CompositeDisposable compositeDisposable,
      KrisWorldContentDataManager krisWorldContentDataManager,
      KrisWorldMovieProvider krisWorldMovieProvider,
      KrisWorldContentDetailProvider krisWorldContentDetailProvider,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper, AppSchedulerProvider schedulers,
      KrisWorldFilterProvider krisWorldFilterProvider) {
    // Passes the arguments straight through in constructor order, compositeDisposable first and
    // krisWorldFilterProvider last.
    return new KrisWorldMoviePresenter(compositeDisposable, krisWorldContentDataManager, krisWorldMovieProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapper, schedulers, krisWorldFilterProvider);
  }
}
