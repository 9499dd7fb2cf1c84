/*
 * Builds a BranchDeepLinkNavPresenter for Dagger by calling its no-argument constructor and then
 * filling its three fields through the static setters of BranchDeepLinkHandlerInjector. get()
 * forwards to createInstance(), which passes the stored providers to the static newInstance(). As
 * a result, every get() call constructs a new presenter and asks each provider for a value again.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.branchdeeplink.BranchDeepLinkUrlResolver;
import com.quavalor.branchdeeplink.BranchSdkProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchDeepLinkHandlerFactory implements Factory<BranchDeepLinkNavPresenter> {
  /**
   * The providers are only stored here; nothing is resolved until get() or newInstance() runs.
   */
  private Provider<BranchSdkProvider> branchSdkProvider;

  private Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider;

  private Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider;

  public BranchDeepLinkHandlerFactory(
      Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    this.branchSdkProvider = branchSdkProvider;
    this.branchDeepLinkUrlResolverProvider = branchDeepLinkUrlResolverProvider;
    this.branchDeepLinkNavigationHelperProvider = branchDeepLinkNavigationHelperProvider;
  }

  @Override
  public BranchDeepLinkNavPresenter get() {
    return createInstance();
  }

  public BranchDeepLinkNavPresenter createInstance() {
    return newInstance(branchSdkProvider, branchDeepLinkUrlResolverProvider, branchDeepLinkNavigationHelperProvider);
  }

  /**
   * The providers are resolved in a fixed order: SDK, then URL resolver, then navigation helper.
   * Because the fields are set only after construction, the presenter's constructor cannot read
   * any of them.
   */
  public static BranchDeepLinkNavPresenter newInstance(Provider<BranchSdkProvider> branchSdkProvider, Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider, Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    BranchDeepLinkNavPresenter instance = new BranchDeepLinkNavPresenter();
    BranchDeepLinkHandlerInjector.injectBranchSdkProvider(instance, branchSdkProvider.get());
    BranchDeepLinkHandlerInjector.injectBranchDeepLinkUrlResolver(instance, branchDeepLinkUrlResolverProvider.get());
    BranchDeepLinkHandlerInjector.injectBranchDeepLinkNavigationHelper(instance, branchDeepLinkNavigationHelperProvider.get());
    return instance;
  }

  public static BranchDeepLinkNavPresenter create() {
    return new BranchDeepLinkNavPresenter();
  }
}
