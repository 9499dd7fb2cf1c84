/*
 * Supplies a DialGradientProvider from the no-argument
 * KrisFlyerDashboardModule.provideDialGradientProvider, which builds a new one on every call. get,
 * provideInstance and proxyProvideDialGradientProvider each just pass the call on, and the last
 * one rejects a null result with NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.tier.DialGradientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHelperFactory implements Factory<DialGradientProvider> {
  // Shared instance; this factory has no dependencies.
  private static final AccountHelperFactory INSTANCE = new AccountHelperFactory();

  @Override
  public DialGradientProvider get() {
    return provideInstance();
  }

  public static DialGradientProvider provideInstance() {
    return proxyProvideDialGradientProvider();
  }

  public static DialGradientProvider proxyProvideDialGradientProvider() {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideDialGradientProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
