/*
 * Builds KrisWorldMusicPresenter objects the same way the movie presenter factory builds its
 * presenter: seven providers are stored at construction or by create. On each get, the factory
 * reads one value from each provider and passes it to newInstance, which calls the presenter
 * constructor in the same order. The music presenter differs only in taking a
 * KrisWorldMusicProvider where the movie one takes its movie provider. No presenter is kept, so
 * each get produces a separate object.
 */
package com.quavalor.krisworld.v2.music;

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
 * No scope name or qualifier is recorded in these metadata annotations for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldMusicPresenter_Factory implements Factory<KrisWorldMusicPresenter> {
  /**
   * Each field holds a provider, not the dependency itself, so the values are fetched anew on
   * every get rather than fixed when the factory is made.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider;

  private final Provider<KrisWorldMusicProvider> krisWorldMusicProvider;

  private final Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<AppSchedulerProvider> schedulersProvider;

  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldMusicPresenter_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldMusicProvider> krisWorldMusicProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    // No null checks are made, so a null provider surfaces as a NullPointerException only when get
    // reaches it.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentDataManagerProvider = krisWorldContentDataManagerProvider;
    this.krisWorldMusicProvider = krisWorldMusicProvider;
    this.krisWorldContentDetailProvider = krisWorldContentDetailProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  /**
   * Does no caching. Sharing of the CompositeDisposable, scheduler provider or data manager
   * between presenters is decided by each provider's binding, not here.
   */
  @Override
  public KrisWorldMusicPresenter get() {
    // Arguments follow newInstance's parameter order. Because the seven types are all distinct, a
    // misordering fails to compile rather than silently swapping dependencies.
    return newInstance(compositeDisposableProvider.get(), krisWorldContentDataManagerProvider.get(), krisWorldMusicProvider.get(), krisWorldContentDetailProvider.get(), krisWorldMediaItemViewMapperProvider.get(), schedulersProvider.get(), krisWorldFilterProvider.get());
  }

  /**
   * Returns a new factory over the given providers, exactly as the public constructor would.
   * Nothing is validated or shared between factories.
   */
  public static KrisWorldMusicPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDataManager> krisWorldContentDataManagerProvider,
      Provider<KrisWorldMusicProvider> krisWorldMusicProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<AppSchedulerProvider> schedulersProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldMusicPresenter_Factory(compositeDisposableProvider, krisWorldContentDataManagerProvider, krisWorldMusicProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapperProvider, schedulersProvider, krisWorldFilterProvider);
  }

  /**
   * Builds a presenter from concrete dependencies without going through providers, which is also
   * the path get takes.
   */
  public static KrisWorldMusicPresenter newInstance(CompositeDisposable compositeDisposable,
      KrisWorldContentDataManager krisWorldContentDataManager,
      KrisWorldMusicProvider krisWorldMusicProvider,
      KrisWorldContentDetailProvider krisWorldContentDetailProvider,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper, AppSchedulerProvider schedulers,
      KrisWorldFilterProvider krisWorldFilterProvider) {
    // Constructor order is compositeDisposable, data manager, music provider, detail provider,
    // view mapper, schedulers, filter provider. Changing the presenter constructor requires
    // matching this call.
    return new KrisWorldMusicPresenter(compositeDisposable, krisWorldContentDataManager, krisWorldMusicProvider, krisWorldContentDetailProvider, krisWorldMediaItemViewMapper, schedulers, krisWorldFilterProvider);
  }
}
