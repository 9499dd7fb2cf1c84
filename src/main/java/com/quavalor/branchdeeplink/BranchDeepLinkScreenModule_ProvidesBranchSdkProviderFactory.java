/*
 * Supplies a BranchSdkProvider through the module's providesBranchSdkProvider method, passing it
 * the Activity from the given Provider. get resolves that Activity at call time, calls the module
 * and rejects a null result; create and the constructor only store their inputs.
 */
package com.quavalor.branchdeeplink;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory implements Factory<BranchSdkProvider> {
  private final BranchDeepLinkScreenModule module;

  private final Provider<Activity> contextProvider;

  public BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory(
      BranchDeepLinkScreenModule module, Provider<Activity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchSdkProvider get() {
    return provideInstance(module, contextProvider);
  }

  public static BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory create(
      BranchDeepLinkScreenModule module, Provider<Activity> contextProvider) {
    return new BranchDeepLinkScreenModule_ProvidesBranchSdkProviderFactory(module, contextProvider);
  }

  public static BranchSdkProvider provideInstance(BranchDeepLinkScreenModule instance,
      Provider<Activity> contextProvider) {
    // The Activity is fetched again on each call, so the result is built from whatever Activity
    // the provider returns at that time.
    return proxyProvidesBranchSdkProvider(instance, contextProvider.get());
  }

  public static BranchSdkProvider proxyProvidesBranchSdkProvider(BranchDeepLinkScreenModule instance,
      Activity activity) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providesBranchSdkProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
