/*
 * Builds KrisWorldContentDetailPresenter objects from three providers: a CompositeDisposable, the
 * content detail provider and the scheduler provider. get() asks each provider for a value and
 * passes them, in that order, to newInstance, which calls the presenter's constructor. create only
 * wraps the providers in a factory. newInstance can be called directly with ready values when no
 * providers are at hand.
 */
package com.quavalor.krisworld.v2.detail;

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
public final class KrisWorldContentDetailPresenter_Factory implements Factory<KrisWorldContentDetailPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  public KrisWorldContentDetailPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisWorldContentDetailProvider = krisWorldContentDetailProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call runs the presenter constructor; this factory keeps no presenter of its own between
   * calls.
   */
  @Override
  public KrisWorldContentDetailPresenter get() {
    return newInstance(compositeDisposableProvider.get(), krisWorldContentDetailProvider.get(), schedulerProvider.get());
  }

  public static KrisWorldContentDetailPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisWorldContentDetailProvider> krisWorldContentDetailProvider,
      Provider<AppSchedulerProvider> schedulerProvider) {
    return new KrisWorldContentDetailPresenter_Factory(compositeDisposableProvider, krisWorldContentDetailProvider, schedulerProvider);
  }

  public static KrisWorldContentDetailPresenter newInstance(
      CompositeDisposable compositeDisposable,
      KrisWorldContentDetailProvider krisWorldContentDetailProvider,
      AppSchedulerProvider schedulerProvider) {
    return new KrisWorldContentDetailPresenter(compositeDisposable, krisWorldContentDetailProvider, schedulerProvider);
  }
}
