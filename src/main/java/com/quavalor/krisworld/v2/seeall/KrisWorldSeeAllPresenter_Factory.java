/*
 * Builds KrisWorldSeeAllPresenter objects for Dagger from five Providers: a CompositeDisposable,
 * the content detail provider, the media item view mapper, the scheduler provider and the filter
 * provider. get resolves each one and hands them to newInstance, which calls the constructor in
 * that fixed order, so each get yields a new presenter.
 */
package com.quavalor.krisworld.v2.seeall;

import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider;
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldSeeAllPresenter_Factory implements Factory<KrisWorldSeeAllPresenter> {
  // The CompositeDisposable also comes from a Provider, so whether each presenter gets its own
  // container or shares one is decided by that binding, not here.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  // Feeds the presenter's schedulers parameter; if it is backed by AppSchedulerProvider_Factory,
  // every resolution builds a new AppSchedulerProvider.
  private final Provider<AppSchedulerProvider> schedulersProvider;

  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldSeeAllPresenter_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentDetailProvider = krisWorldContentDetailProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  @Override
  public KrisWorldSeeAllPresenter get() {
    // All five get() calls run left to right before the constructor, so a failing Provider stops
    // creation before any presenter exists.
    return newInstance(compositeDisposableProvider.get(), krisWorldContentDetailProvider.get(), krisWorldMediaItemViewMapperProvider.get(), schedulersProvider.get(), krisWorldFilterProvider.get());
  }

  // Only stores the Providers; nothing is resolved until get.
  public static KrisWorldSeeAllPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldSeeAllPresenter_Factory(compositeDisposableProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapperProvider, schedulersProvider, krisWorldFilterProvider);
  }

  // Argument order mirrors the constructor exactly, so callers that bypass Providers must pass
  // already-built dependencies in this order.
  public static KrisWorldSeeAllPresenter newInstance(CompositeDisposable compositeDisposable,
      KrisWorldContentDetailProvider krisWorldContentDetailProvider,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper, AppSchedulerProvider schedulers,
      KrisWorldFilterProvider krisWorldFilterProvider) {
    return new KrisWorldSeeAllPresenter(compositeDisposable, krisWorldContentDetailProvider, krisWorldMediaItemViewMapper, schedulers, krisWorldFilterProvider);
  }
}
