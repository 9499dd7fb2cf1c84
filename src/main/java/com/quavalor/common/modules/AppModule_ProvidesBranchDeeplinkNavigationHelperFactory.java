/*
 * Supplies a BranchDeepLinkNavigationHelper taken from
 * AppModule.providesBranchDeeplinkNavigationHelper, which needs no other dependencies. get,
 * provideInstance and proxyProvidesBranchDeeplinkNavigationHelper form a straight call chain
 * ending at the module, and only the last step calls it.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBranchDeeplinkNavigationHelperFactory
    implements Factory<BranchDeepLinkNavigationHelper> {
  private final AppModule module;

  public AppModule_ProvidesBranchDeeplinkNavigationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BranchDeepLinkNavigationHelper get() {
    return provideInstance(module);
  }

  public static BranchDeepLinkNavigationHelper provideInstance(AppModule module) {
    return proxyProvidesBranchDeeplinkNavigationHelper(module);
  }

  public static AppModule_ProvidesBranchDeeplinkNavigationHelperFactory create(AppModule module) {
    return new AppModule_ProvidesBranchDeeplinkNavigationHelperFactory(module);
  }

  public static BranchDeepLinkNavigationHelper proxyProvidesBranchDeeplinkNavigationHelper(
      AppModule instance) {
    // A null instance fails with NullPointerException at the module call, and a null return fails
    // with the message below.
    return Preconditions.checkNotNull(
        instance.providesBranchDeeplinkNavigationHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
