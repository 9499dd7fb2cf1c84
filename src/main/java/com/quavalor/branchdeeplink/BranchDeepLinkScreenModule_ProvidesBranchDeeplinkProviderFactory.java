/*
 * Supplies a BranchDeeplinkProvider by calling the module's providesBranchDeeplinkProvider method
 * with four dependencies. get pulls each dependency from its Provider at call time, hands the
 * values to the module and rejects a null result. create and the constructor only store the module
 * and the providers, so no provider is touched until get or provideInstance runs. Each get asks
 * the module again, so whether callers share one instance depends on the module and on the
 * providers it is given.
 */
package com.quavalor.branchdeeplink;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchDeepLinkScreenModule_ProvidesBranchDeeplinkProviderFactory implements Factory<BranchDeeplinkProvider> {
  private final BranchDeepLinkScreenModule module;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<BranchSdkProvider> branchSdkProvider;

  private final Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  public BranchDeepLinkScreenModule_ProvidesBranchDeeplinkProviderFactory(
      BranchDeepLinkScreenModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    this.module = module;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.branchSdkProvider = branchSdkProvider;
    this.branchDeepLinkUrlResolverProvider = branchDeepLinkUrlResolverProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
  }

  @Override
  public BranchDeeplinkProvider get() {
    // Goes through the static path, so get and static callers build the provider in the same way.
    return provideInstance(module, appFeatureFlagProvider, branchSdkProvider, branchDeepLinkUrlResolverProvider, branchDeeplinkNavigationHelperProvider);
  }

  /**
   * Returns a new factory on each call, unlike BranchDeepLinkUrlResolver_Factory, which reuses one
   * instance because it has no inputs.
   */
  public static BranchDeepLinkScreenModule_ProvidesBranchDeeplinkProviderFactory create(
      BranchDeepLinkScreenModule module,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    return new BranchDeepLinkScreenModule_ProvidesBranchDeeplinkProviderFactory(module, appFeatureFlagProvider, branchSdkProvider, branchDeepLinkUrlResolverProvider, branchDeeplinkNavigationHelperProvider);
  }

  public static BranchDeeplinkProvider provideInstance(
      BranchDeepLinkScreenModule instance,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    // Arguments are evaluated left to right, so the providers resolve in the order feature flag,
    // SDK provider, URL resolver, navigation helper; an exception from one stops the ones after
    // it.
    return proxyProvidesBranchDeeplinkProvider(instance, appFeatureFlagProvider.get(), branchSdkProvider.get(), branchDeepLinkUrlResolverProvider.get(), branchDeeplinkNavigationHelperProvider.get());
  }

  public static BranchDeeplinkProvider proxyProvidesBranchDeeplinkProvider(
      BranchDeepLinkScreenModule instance, AppFeatureFlag appFeatureFlag,
      BranchSdkProvider branchSdkProvider, BranchDeepLinkUrlResolver branchDeepLinkUrlResolver,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so this binding never hands null to a consumer.
    return Preconditions.checkNotNull(instance.providesBranchDeeplinkProvider(appFeatureFlag, branchSdkProvider, branchDeepLinkUrlResolver, branchDeeplinkNavigationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
