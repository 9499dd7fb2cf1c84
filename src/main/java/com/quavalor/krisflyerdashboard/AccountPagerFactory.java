/*
 * Builds a KrisFlyerCardMapper from five collaborators, each taken from its own provider: miles
 * helper, tier resource mapper, dial gradient provider, dashboard URLs and the dashboard feature
 * flag. get passes the stored providers to provideInstance, which resolves them and hands the
 * values to proxyProvideKrisFlyerCardMapper. That method calls
 * KrisFlyerDashboardModule.provideKrisFlyerCardMapper. The public static methods let the same
 * construction run outside the factory, from providers or from ready values.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerCardMapper;
import com.quavalor.krisflyerdashboard.pageview.account.pager.dashboardurls.DashboardUrls;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DialGradientProvider;
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPagerFactory implements Factory<KrisFlyerCardMapper> {
  private Provider<MilesHelper> milesHelperProvider;

  private Provider<TierResourceMapper> tierResourceMapperProvider;

  private Provider<DialGradientProvider> dialGradientProviderProvider;

  private Provider<DashboardUrls> dashboardUrlsProvider;

  private Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider;

  public AccountPagerFactory(
      Provider<MilesHelper> milesHelperProvider,
      Provider<TierResourceMapper> tierResourceMapperProvider,
      Provider<DialGradientProvider> dialGradientProviderProvider,
      Provider<DashboardUrls> dashboardUrlsProvider,
      Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider) {
    this.milesHelperProvider = milesHelperProvider;
    this.tierResourceMapperProvider = tierResourceMapperProvider;
    this.dialGradientProviderProvider = dialGradientProviderProvider;
    this.dashboardUrlsProvider = dashboardUrlsProvider;
    this.krisFlyerDashboardFeatureFlagProvider = krisFlyerDashboardFeatureFlagProvider;
  }

  @Override
  public KrisFlyerCardMapper get() {
    return provideInstance(
        milesHelperProvider,
        tierResourceMapperProvider,
        dialGradientProviderProvider,
        dashboardUrlsProvider,
        krisFlyerDashboardFeatureFlagProvider);
  }

  /**
   * The providers are resolved left to right in the mapper's parameter order. If any get call
   * throws, the later providers are never asked and no mapper is built.
   */
  public static KrisFlyerCardMapper provideInstance(
      Provider<MilesHelper> milesHelperProvider,
      Provider<TierResourceMapper> tierResourceMapperProvider,
      Provider<DialGradientProvider> dialGradientProviderProvider,
      Provider<DashboardUrls> dashboardUrlsProvider,
      Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider) {
    return proxyProvideKrisFlyerCardMapper(
        milesHelperProvider.get(),
        tierResourceMapperProvider.get(),
        dialGradientProviderProvider.get(),
        dashboardUrlsProvider.get(),
        krisFlyerDashboardFeatureFlagProvider.get());
  }

  /**
   * Every argument is passed by position, so the order here must match the module method's
   * parameters exactly. If the module returns null, NullPointerException is thrown with the
   * message below.
   */
  public static KrisFlyerCardMapper proxyProvideKrisFlyerCardMapper(
      MilesHelper milesHelper,
      TierResourceMapper tierResourceMapper,
      DialGradientProvider dialGradientProvider,
      DashboardUrls dashboardUrls,
      KrisFlyerDashboardFeatureFlag krisFlyerDashboardFeatureFlag) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideKrisFlyerCardMapper(
            milesHelper,
            tierResourceMapper,
            dialGradientProvider,
            dashboardUrls,
            krisFlyerDashboardFeatureFlag),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
