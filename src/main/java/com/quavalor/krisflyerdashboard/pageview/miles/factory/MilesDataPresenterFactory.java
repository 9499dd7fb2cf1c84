/*
 * Dagger factory that builds a MilesStatementInMemoryStorage around a MilesStatementMapper taken
 * from its provider.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilesDataPresenterFactory implements Factory {
  private final Provider<MilesStatementMapper> mapperProvider;

  public MilesDataPresenterFactory(Provider<MilesStatementMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // Every get() goes through createPresenter and constructs a new storage; this factory caches
    // nothing.
    return provideStorage();
  }

  public MilesStatementInMemoryStorage provideStorage() {
    return createPresenter(mapperProvider);
  }

  public static MilesDataPresenterFactory create(Provider<MilesStatementMapper> mapperProvider) {
    return new MilesDataPresenterFactory(mapperProvider);
  }

  /**
   * Calls mapperProvider.get() once per storage built.
   */
  public static MilesStatementInMemoryStorage createPresenter(
      Provider<MilesStatementMapper> mapperProvider) {
    return new MilesStatementInMemoryStorage(mapperProvider.get());
  }
}
