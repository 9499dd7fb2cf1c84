/*
 * Gives Dagger BaseLoginLibrary instances. get() fetches a LaunchKrisFlyerFromBase from the
 * provider passed to create() and hands it to HomeModule.providesBaseLoginLibrary, which wraps it.
 * The object is not stored, so each get() returns a new library built around whatever launcher the
 * provider returns at that moment.
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.BaseLoginLibrary;
import com.quavalor.base.login.LaunchKrisFlyerFromBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesBaseLoginLibraryFactory implements Factory<BaseLoginLibrary> {
  private final Provider<LaunchKrisFlyerFromBase> launchKrisFlyerFromBaseProvider;

  public HomeModule_ProvidesBaseLoginLibraryFactory(Provider<LaunchKrisFlyerFromBase> launchKrisFlyerFromBaseProvider) {
    this.launchKrisFlyerFromBaseProvider = launchKrisFlyerFromBaseProvider;
  }

  @Override
  public BaseLoginLibrary get() {
    return provideInstance(launchKrisFlyerFromBaseProvider);
  }

  public static BaseLoginLibrary provideInstance(Provider<LaunchKrisFlyerFromBase> launchKrisFlyerFromBaseProvider) {
    // The launcher is resolved before the module method runs, so any failure in building the
    // launcher surfaces here.
    return proxyProvidesBaseLoginLibrary(launchKrisFlyerFromBaseProvider.get());
  }

  public static HomeModule_ProvidesBaseLoginLibraryFactory create(
      Provider<LaunchKrisFlyerFromBase> launchKrisFlyerFromBaseProvider) {
    return new HomeModule_ProvidesBaseLoginLibraryFactory(launchKrisFlyerFromBaseProvider);
  }

  public static BaseLoginLibrary proxyProvidesBaseLoginLibrary(LaunchKrisFlyerFromBase launchKrisFlyerFromBase) {
    // Rejects a null result with NullPointerException carrying this message.
    return Preconditions.checkNotNull(HomeModule.providesBaseLoginLibrary(launchKrisFlyerFromBase), "Cannot return null from a non-@Nullable @Provides method");
  }

}
