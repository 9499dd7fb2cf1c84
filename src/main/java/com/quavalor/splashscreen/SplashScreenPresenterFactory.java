/*
 * Builds SplashScreenPresenter instances for Dagger from ten providers. get() forwards to the
 * no-argument createPresenter(), which passes the stored providers to the static overload; that
 * overload resolves each provider and calls the constructor. A second static overload takes values
 * that are already resolved. Each get() constructs a new presenter, and whether its dependencies
 * are shared with other presenters depends only on the providers.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.push.PushNotificationTokenRefreshHandler;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashScreenPresenterFactory implements Factory<SplashScreenPresenter> {
  /**
   * The ten provider fields match the presenter's constructor parameters one for one and in the
   * same order.
   */
  private Provider<SplashScreenDataProvider> dataProvider;

  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private Provider<SplashScreenNavigationStore> navigationStoreProvider;

  private Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private Provider<PushNotificationTokenRefreshHandler> pushTokenRefreshHandlerProvider;

  private Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  private Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public SplashScreenPresenterFactory(
      Provider<SplashScreenDataProvider> dataProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<SplashScreenNavigationStore> navigationStoreProvider,
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<PushNotificationTokenRefreshHandler> pushTokenRefreshHandlerProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.dataProvider = dataProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.navigationStoreProvider = navigationStoreProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.pushTokenRefreshHandlerProvider = pushTokenRefreshHandlerProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    return createPresenter();
  }

  public SplashScreenPresenter createPresenter() {
    // Java picks the Provider overload here. The plain-value overload does not apply, because its
    // second parameter requires a KrisFlyerLoginHelper rather than a Provider.
    return createPresenter(dataProvider, krisFlyerLoginHelperProvider, navigationStoreProvider, featureFlagConfigProvider, appFeatureFlagProvider, compositeDisposableProvider, schedulerConfigurationProvider, pushTokenRefreshHandlerProvider, branchDeeplinkNavigationHelperProvider, mslApiConfigurationProvider);
  }

  /**
   * The arguments are evaluated left to right, so the providers are asked in the constructor's
   * parameter order, starting with the data provider and ending with the API configuration.
   */
  public static SplashScreenPresenter createPresenter(Provider<SplashScreenDataProvider> dataProvider, Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider, Provider<SplashScreenNavigationStore> navigationStoreProvider, Provider<FeatureFlagConfigProvider> featureFlagConfigProvider, Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SchedulerConfiguration> schedulerConfigurationProvider, Provider<PushNotificationTokenRefreshHandler> pushTokenRefreshHandlerProvider, Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider, Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    // The presenter adds its navigation subscription to this CompositeDisposable on each resume
    // and clears it on pause.
    return new SplashScreenPresenter(dataProvider.get(), krisFlyerLoginHelperProvider.get(), navigationStoreProvider.get(), featureFlagConfigProvider.get(), appFeatureFlagProvider.get(), compositeDisposableProvider.get(), schedulerConfigurationProvider.get(), pushTokenRefreshHandlerProvider.get(), branchDeeplinkNavigationHelperProvider.get(), mslApiConfigurationProvider.get());
  }

  /**
   * The data provider arrives as Object and is cast to SplashScreenDataProvider; a value of any
   * other type throws ClassCastException on that cast.
   */
  public static SplashScreenPresenter createPresenter(Object dataProvider, KrisFlyerLoginHelper krisFlyerLoginHelper, SplashScreenNavigationStore navigationStore, FeatureFlagConfigProvider featureFlagConfigProvider, AppFeatureFlag appFeatureFlag, CompositeDisposable compositeDisposable, SchedulerConfiguration schedulerConfiguration, PushNotificationTokenRefreshHandler pushTokenRefreshHandler, BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper, MslApiConfiguration mslApiConfiguration) {
    return new SplashScreenPresenter((SplashScreenDataProvider) dataProvider, krisFlyerLoginHelper, navigationStore, featureFlagConfigProvider, appFeatureFlag, compositeDisposable, schedulerConfiguration, pushTokenRefreshHandler, branchDeeplinkNavigationHelper, mslApiConfiguration);
  }
}
