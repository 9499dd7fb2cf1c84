/*
 * Fills the three dependency fields of a BranchDeepLinkNavPresenter that already exists.
 * injectMembers() forwards to injectFields(), which resolves each stored provider once per call
 * and writes the result through a static setter. BranchDeepLinkHandlerFactory also uses these
 * static setters right after it constructs a presenter.
 */
package com.quavalor.splashscreen;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.branchdeeplink.BranchDeepLinkUrlResolver;
import com.quavalor.branchdeeplink.BranchSdkProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchDeepLinkHandlerInjector implements MembersInjector<BranchDeepLinkNavPresenter> {
  private Provider<BranchSdkProvider> branchSdkProvider;

  private Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider;

  private Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider;

  public BranchDeepLinkHandlerInjector(Provider<BranchSdkProvider> branchSdkProvider,
      Provider<BranchDeepLinkUrlResolver> branchDeepLinkUrlResolverProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeepLinkNavigationHelperProvider) {
    this.branchSdkProvider = branchSdkProvider;
    this.branchDeepLinkUrlResolverProvider = branchDeepLinkUrlResolverProvider;
    this.branchDeepLinkNavigationHelperProvider = branchDeepLinkNavigationHelperProvider;
  }

  @Override
  public void injectMembers(BranchDeepLinkNavPresenter instance) {
    injectFields(instance);
  }

  /**
   * The providers are resolved at injection time. Calling this twice on the same presenter
   * replaces its fields with whatever the providers return on the second call.
   */
  public void injectFields(BranchDeepLinkNavPresenter instance) {
    injectBranchSdkProvider(instance, branchSdkProvider.get());
    injectBranchDeepLinkUrlResolver(instance, branchDeepLinkUrlResolverProvider.get());
    injectBranchDeepLinkNavigationHelper(instance, branchDeepLinkNavigationHelperProvider.get());
  }

  /**
   * Each setter writes the presenter's field directly, so that field must be visible from this
   * package. No null check is made on the value.
   */
  public static void injectBranchSdkProvider(BranchDeepLinkNavPresenter instance,
      BranchSdkProvider branchSdkProvider) {
    instance.branchSdkProvider = branchSdkProvider;
  }

  public static void injectBranchDeepLinkUrlResolver(BranchDeepLinkNavPresenter instance,
      BranchDeepLinkUrlResolver branchDeepLinkUrlResolver) {
    instance.branchDeepLinkUrlResolver = branchDeepLinkUrlResolver;
  }

  public static void injectBranchDeepLinkNavigationHelper(BranchDeepLinkNavPresenter instance,
      BranchDeepLinkNavigationHelper branchDeepLinkNavigationHelper) {
    instance.branchDeepLinkNavigationHelper = branchDeepLinkNavigationHelper;
  }
}
