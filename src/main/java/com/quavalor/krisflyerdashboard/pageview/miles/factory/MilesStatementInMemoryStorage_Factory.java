/*
 * A Dagger factory for MilesStatementInMemoryStorage, whose one dependency is a
 * MilesStatementMapper. Every call to get builds a new storage around whatever mapper the provider
 * gives at that moment.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilesStatementInMemoryStorage_Factory implements Factory<MilesStatementInMemoryStorage> {
  private final Provider<MilesStatementMapper> helperProvider;

  public MilesStatementInMemoryStorage_Factory(Provider<MilesStatementMapper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MilesStatementInMemoryStorage get() {
    // The mapper is fetched on each call rather than once in the constructor.
    return newInstance(helperProvider.get());
  }

  public static MilesStatementInMemoryStorage_Factory create(Provider<MilesStatementMapper> helperProvider) {
    return new MilesStatementInMemoryStorage_Factory(helperProvider);
  }

  /**
   * Builds a storage straight from a mapper, without going through any provider.
   */
  public static MilesStatementInMemoryStorage newInstance(MilesStatementMapper helper) {
    return new MilesStatementInMemoryStorage(helper);
  }
}
