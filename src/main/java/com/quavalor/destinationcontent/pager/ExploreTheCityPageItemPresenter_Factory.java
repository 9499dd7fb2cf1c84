/*
 * Builds ExploreTheCityPageItemPresenter instances for Dagger from six providers. The providers
 * are stored at construction; get resolves each one in constructor order and passes the results to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * objects already in hand. No instance is kept here, so every get() call yields a new presenter.
 */
package com.quavalor.destinationcontent.pager;

import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.captureanddiscover.widget.page.stb.StbCache;
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerViewModelFactory;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import com.quavalor.destinationcontent.stbservice.CibWebViewViewModelFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreTheCityPageItemPresenter_Factory implements Factory<ExploreTheCityPageItemPresenter> {
  private final Provider<ExploreTheCityPagerViewModelFactory> exploreTheCityPagerViewModelFactoryProvider;

  // Named stbServiceProvider, but it supplies the CibWebViewViewModelFactory that becomes the
  // presenter's second constructor argument.
  private final Provider<CibWebViewViewModelFactory> stbServiceProvider;

  private final Provider<StbCache> cacheProvider;

  // Asked anew on every get(), so whether two presenters share one CompositeDisposable depends on
  // how that binding is scoped, not on this factory.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  public ExploreTheCityPageItemPresenter_Factory(
      Provider<ExploreTheCityPagerViewModelFactory> exploreTheCityPagerViewModelFactoryProvider,
      Provider<CibWebViewViewModelFactory> stbServiceProvider, Provider<StbCache> cacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    this.exploreTheCityPagerViewModelFactoryProvider = exploreTheCityPagerViewModelFactoryProvider;
    this.stbServiceProvider = stbServiceProvider;
    this.cacheProvider = cacheProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
  }

  @Override
  public ExploreTheCityPageItemPresenter get() {
    // Argument order must match the presenter constructor: pager view-model factory,
    // CibWebViewViewModelFactory, cache, disposables, feature flag, dialog configuration; all six
    // providers are queried on each call.
    return newInstance(exploreTheCityPagerViewModelFactoryProvider.get(), stbServiceProvider.get(), cacheProvider.get(), compositeDisposableProvider.get(), appFeatureFlagProvider.get(), sqLoadingDialogConfigurationProvider.get());
  }

  public static ExploreTheCityPageItemPresenter_Factory create(
      Provider<ExploreTheCityPagerViewModelFactory> exploreTheCityPagerViewModelFactoryProvider,
      Provider<CibWebViewViewModelFactory> stbServiceProvider, Provider<StbCache> cacheProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    return new ExploreTheCityPageItemPresenter_Factory(exploreTheCityPagerViewModelFactoryProvider, stbServiceProvider, cacheProvider, compositeDisposableProvider, appFeatureFlagProvider, sqLoadingDialogConfigurationProvider);
  }

  // Takes dependencies that are already resolved, so it does no provider lookups and adds no null
  // checks before calling the constructor.
  public static ExploreTheCityPageItemPresenter newInstance(
      ExploreTheCityPagerViewModelFactory exploreTheCityPagerViewModelFactory,
      CibWebViewViewModelFactory stbService, StbCache cache,
      CompositeDisposable compositeDisposable, AppFeatureFlag appFeatureFlag,
      SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
    return new ExploreTheCityPageItemPresenter(exploreTheCityPagerViewModelFactory, stbService, cache, compositeDisposable, appFeatureFlag, sqLoadingDialogConfiguration);
  }
}
