/*
 * Dagger factory that builds a new DownloadItemProvider around the UserDownloadPolicy its provider
 * returns on each get(), with static helpers for the same construction without a factory instance.
 */
package com.quavalor.elibrary.catalogue.details.provider;

import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadItemProviderFactory implements Factory<DownloadItemProvider> {
  private final Provider<UserDownloadPolicy> userDownloadPolicyProvider;

  public DownloadItemProviderFactory(Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    this.userDownloadPolicyProvider = userDownloadPolicyProvider;
  }

  @Override
  public DownloadItemProvider get() {
    return provideItemProvider();
  }

  public DownloadItemProvider provideItemProvider() {
    return newItemProvider(userDownloadPolicyProvider);
  }

  /**
   * Resolves the policy provider at call time, so each provider built holds whatever policy object
   * the provider returns then.
   */
  public static DownloadItemProvider newItemProvider(Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    return new DownloadItemProvider(userDownloadPolicyProvider.get());
  }

  public static DownloadItemProviderFactory createFactory(
      Provider<UserDownloadPolicy> userDownloadPolicyProvider) {
    return new DownloadItemProviderFactory(userDownloadPolicyProvider);
  }
}
