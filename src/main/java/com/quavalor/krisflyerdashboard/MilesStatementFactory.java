/*
 * Supplies a MilesStatementTransactionSource built around the MilesStatementInMemoryStorage from
 * its provider, through KrisFlyerDashboardModule.provideMilesStatementTransactionSource. The
 * module creates a new source on every call. Each get call also resolves the storage provider
 * again, so successive sources share storage only if that provider returns the same instance.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementInMemoryStorage;
import com.quavalor.krisflyerdashboard.pageview.miles.factory.MilesStatementTransactionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MilesStatementFactory implements Factory<MilesStatementTransactionSource> {
  private Provider<MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider;

  public MilesStatementFactory(
      Provider<MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider) {
    this.milesStatementInMemoryStorageProvider = milesStatementInMemoryStorageProvider;
  }

  @Override
  public MilesStatementTransactionSource get() {
    return provideInstance(milesStatementInMemoryStorageProvider);
  }

  public static MilesStatementTransactionSource provideInstance(
      Provider<MilesStatementInMemoryStorage> milesStatementInMemoryStorageProvider) {
    return proxyProvideMilesStatementTransactionSource(milesStatementInMemoryStorageProvider.get());
  }

  /**
   * Takes storage that is already resolved, so a source can be built without a provider. A null
   * result from the module is rejected with NullPointerException.
   */
  public static MilesStatementTransactionSource proxyProvideMilesStatementTransactionSource(
      MilesStatementInMemoryStorage milesStatementInMemoryStorage) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideMilesStatementTransactionSource(
            milesStatementInMemoryStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
