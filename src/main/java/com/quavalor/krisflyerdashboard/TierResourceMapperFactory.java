/*
 * Supplies a TierResourceMapper from the no-argument
 * KrisFlyerDashboardModule.provideTierResourceMapper, which creates a new mapper on every call.
 * The factory needs no dependencies, so it keeps no provider fields, and a null result is rejected
 * with NullPointerException.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TierResourceMapperFactory implements Factory<TierResourceMapper> {
  // Shared instance; this factory has no dependencies.
  private static final TierResourceMapperFactory INSTANCE = new TierResourceMapperFactory();

  @Override
  public TierResourceMapper get() {
    return provideInstance();
  }

  public static TierResourceMapper provideInstance() {
    return proxyProvideTierResourceMapper();
  }

  public static TierResourceMapper proxyProvideTierResourceMapper() {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideTierResourceMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
