/*
 * Creates KrisWorldTvPresenter objects from seven dependencies, each held as a Provider so that
 * its value is fetched only when a presenter is built. create() wraps the providers in a factory,
 * get() resolves each one and passes the results to newInstance(), and newInstance() is the plain
 * constructor call, which also works without any providers. Nothing is cached, so every get()
 * gives a new presenter built from whatever the providers hand out at that moment.
 */
package com.quavalor.krisworld.v2.tv;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldTvPresenter_Factory implements Factory<KrisWorldTvPresenter> {
  /**
   * Source of the presenter's CompositeDisposable. Whether two presenters share one depends on
   * what this Provider returns, since the factory calls get() on it for every presenter it builds.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider;

  private final Provider<KrisWorldTvProvider> krisWorldTvProvider;

  private final Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<AppSchedulerProvider> schedulersProvider;

  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldTvPresenter_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldTvProvider> krisWorldTvProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    // The constructor only stores the seven Providers and calls none of them, so building the
    // factory does not build any dependency.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentDataManagerProvider = krisWorldContentDataManagerProvider;
    this.krisWorldTvProvider = krisWorldTvProvider;
    this.krisWorldContentDetailProvider = krisWorldContentDetailProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  @Override
  public KrisWorldTvPresenter get() {
    // Providers are resolved left to right in the constructor's parameter order, one get() each.
    // If a provider throws, the build stops before any later provider is touched.
    return newInstance(compositeDisposableProvider.get(), krisWorldContentDataManagerProvider.get(), krisWorldTvProvider.get(), krisWorldContentDetailProvider.get(), krisWorldMediaItemViewMapperProvider.get(), schedulersProvider.get(), krisWorldFilterProvider.get());
  }

  public static KrisWorldTvPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldTvProvider> krisWorldTvProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldTvPresenter_Factory(compositeDisposableProvider, krisWorldContentDataManagerProvider, krisWorldTvProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapperProvider, schedulersProvider, krisWorldFilterProvider);
  }

  public static KrisWorldTvPresenter newInstance(CompositeDisposable compositeDisposable,
      KrisWorldContentDataManager krisWorldContentDataManager,
      KrisWorldTvProvider krisWorldTvProvider,
      KrisWorldContentDetailProvider krisWorldContentDetailProvider,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper,
      AppSchedulerProvider schedulersProvider, KrisWorldFilterProvider krisWorldFilterProvider) {
    // Argument order must match KrisWorldTvPresenter's constructor. All seven parameter types
    // differ, so a mismatch would fail to compile rather than silently swap values.
    return new KrisWorldTvPresenter(compositeDisposable, krisWorldContentDataManager, krisWorldTvProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapper, schedulersProvider, krisWorldFilterProvider);
  }
}
