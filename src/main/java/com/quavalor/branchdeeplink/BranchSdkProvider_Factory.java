/*
 * Builds a BranchSdkProvider by passing the Activity from its Provider to the constructor; create
 * and the constructor only store that provider.
 */
package com.quavalor.branchdeeplink;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchSdkProvider_Factory implements Factory<BranchSdkProvider> {
  private final Provider<Activity> contextProvider;

  public BranchSdkProvider_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchSdkProvider get() {
    return provideInstance(contextProvider);
  }

  public static BranchSdkProvider provideInstance(Provider<Activity> contextProvider) {
    // The Activity is looked up on every call, so each new instance gets the Activity the provider
    // returns at that time.
    return new BranchSdkProvider(contextProvider.get());
  }

  public static BranchSdkProvider_Factory create(Provider<Activity> contextProvider) {
    return new BranchSdkProvider_Factory(contextProvider);
  }

  public static BranchSdkProvider newBranchSdkProvider(Activity context) {
    return new BranchSdkProvider(context);
  }
}
