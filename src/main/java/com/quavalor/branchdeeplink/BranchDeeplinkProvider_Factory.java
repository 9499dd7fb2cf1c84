/*
 * Builds a BranchDeeplinkProvider by calling its constructor directly with four dependencies
 * instead of going through a module method. get resolves each Provider when it is called and
 * passes the values in the constructor's order, while create and the constructor only keep the
 * providers. newBranchDeeplinkProvider takes ready values for callers that already hold them.
 * Every get builds a new object, so any sharing comes from the providers given.
 */
package com.quavalor.branchdeeplink;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchDeeplinkProvider_Factory implements Factory<BranchDeeplinkProvider> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<BranchSdkProvider> branchSdkProvider;

  private final Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  public BranchDeeplinkProvider_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.branchSdkProvider = branchSdkProvider;
    this.branchDeepLinkUrlResolverProvider = branchDeepLinkUrlResolverProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
  }

  @Override
  public BranchDeeplinkProvider get() {
    return provideInstance(appFeatureFlagProvider, branchSdkProvider, branchDeepLinkUrlResolverProvider, branchDeeplinkNavigationHelperProvider);
  }

  public static BranchDeeplinkProvider provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    // Provider values are taken left to right, feature flag first, and the constructor runs only
    // after all four succeed. Unlike the module path, this result has no null check, because a
    // constructor call cannot yield null.
    return new BranchDeeplinkProvider(appFeatureFlagProvider.get(), branchSdkProvider.get(), branchDeepLinkUrlResolverProvider.get(), branchDeeplinkNavigationHelperProvider.get());
  }

  public static BranchDeeplinkProvider_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    return new BranchDeeplinkProvider_Factory(appFeatureFlagProvider, branchSdkProvider, branchDeepLinkUrlResolverProvider, branchDeeplinkNavigationHelperProvider);
  }

  /**
   * Takes resolved values and skips the providers, so nothing here is looked up lazily.
   */
  public static BranchDeeplinkProvider newBranchDeeplinkProvider(AppFeatureFlag appFeatureFlag,
      BranchSdkProvider branchSdkProvider,
      BranchDeepLinkUrlResolver branchDeepLinkUrlResolver,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    return new BranchDeeplinkProvider(appFeatureFlag, branchSdkProvider, branchDeepLinkUrlResolver, branchDeeplinkNavigationHelper);
  }
}
