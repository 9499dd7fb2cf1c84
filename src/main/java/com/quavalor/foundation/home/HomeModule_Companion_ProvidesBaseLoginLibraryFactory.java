/*
 * Supplies a BaseLoginLibrary by taking a LaunchKrisFlyerFromBase from its provider on each get()
 * and handing it to HomeModule.Companion.providesBaseLoginLibrary, whose result must not be null.
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.BaseLoginLibrary;
import com.quavalor.base.login.LaunchKrisFlyerFromBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_Companion_ProvidesBaseLoginLibraryFactory implements Factory<BaseLoginLibrary> {
  private final Provider<LaunchKrisFlyerFromBase> fromBaseProvider;

  public HomeModule_Companion_ProvidesBaseLoginLibraryFactory(
      Provider<LaunchKrisFlyerFromBase> fromBaseProvider) {
    this.fromBaseProvider = fromBaseProvider;
  }

  @Override
  public BaseLoginLibrary get() {
    return providesBaseLoginLibrary(fromBaseProvider.get());
  }

  // Only wraps the given provider without calling it, so nothing is resolved until get().
  public static HomeModule_Companion_ProvidesBaseLoginLibraryFactory create(
      Provider<LaunchKrisFlyerFromBase> fromBaseProvider) {
    return new HomeModule_Companion_ProvidesBaseLoginLibraryFactory(fromBaseProvider);
  }

  public static BaseLoginLibrary providesBaseLoginLibrary(LaunchKrisFlyerFromBase fromBase) {
    // Throws instead of returning null if the module method yields null. The static form lets a
    // caller build the library from an instance it already holds.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesBaseLoginLibrary(fromBase));
  }
}
