/*
 * Creates KrisWorldContentPresenter instances by pulling a scheduler configuration, a
 * CompositeDisposable, a content provider and a content data manager from their providers. get
 * resolves all four on every call and passes them to newInstance, which calls the presenter
 * constructor. The ScopeMetadata carries no scope, so this factory holds no instance between calls
 * and each get builds a new presenter. create is the static way to wrap the providers.
 */
package com.quavalor.krisworld.v2;

import com.quavalor.krisworld.v2.category.KrisWorldContentProvider;
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldContentPresenter_Factory implements Factory<KrisWorldContentPresenter> {
  private final Provider<SchedulerConfiguration> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // Named without the usual Provider suffix, but it still holds a Provider whose get is called on
  // every presenter creation.
  private final Provider<KrisWorldContentProvider> krisWorldContentProvider;

  private final Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider;

  public KrisWorldContentPresenter_Factory(Provider<SchedulerConfiguration> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentProvider> krisWorldContentProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentProvider = krisWorldContentProvider;
    this.krisWorldContentDataManagerProvider = krisWorldContentDataManagerProvider;
  }

  @Override
  public KrisWorldContentPresenter get() {
    // The four providers are resolved in constructor-argument order. An unscoped
    // CompositeDisposable binding would give each presenter a new container.
    return newInstance(schedulersProvider.get(), compositeDisposableProvider.get(), krisWorldContentProvider.get(), krisWorldContentDataManagerProvider.get());
  }

  public static KrisWorldContentPresenter_Factory create(
      Provider<SchedulerConfiguration> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentProvider> krisWorldContentProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider) {
    return new KrisWorldContentPresenter_Factory(schedulersProvider, compositeDisposableProvider, krisWorldContentProvider, krisWorldContentDataManagerProvider);
  }

  // Builds a presenter straight from resolved values, with no providers involved.
  public static KrisWorldContentPresenter newInstance(SchedulerConfiguration schedulers,
      CompositeDisposable compositeDisposable, KrisWorldContentProvider krisWorldContentProvider,
      KrisWorldContentDataManager krisWorldContentDataManager) {
    return new KrisWorldContentPresenter(schedulers, compositeDisposable, krisWorldContentProvider, krisWorldContentDataManager);
  }
}
