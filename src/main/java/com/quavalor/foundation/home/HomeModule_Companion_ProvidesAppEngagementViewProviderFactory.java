/*
 * Supplies an AppEngagementViewProvider to the Dagger graph by taking an AppEngagementLibrary from
 * its stored provider and passing it to HomeModule.Companion.providesAppEngagementViewProvider.
 * The library is fetched only when get() runs, not when the factory is built, and the module's
 * result is checked for null before it is handed back.
 */
package com.quavalor.foundation.home;

import com.quavalor.appengagement.AppEngagementLibrary;
import com.quavalor.appengagement.AppEngagementViewProvider;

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
public final class HomeModule_Companion_ProvidesAppEngagementViewProviderFactory implements Factory<AppEngagementViewProvider> {
  // Left unresolved until get(), so each call asks this provider for a library again.
  private final Provider<AppEngagementLibrary> appEngagementLibraryProvider;

  public HomeModule_Companion_ProvidesAppEngagementViewProviderFactory(
      Provider<AppEngagementLibrary> appEngagementLibraryProvider) {
    this.appEngagementLibraryProvider = appEngagementLibraryProvider;
  }

  @Override
  public AppEngagementViewProvider get() {
    return providesAppEngagementViewProvider(appEngagementLibraryProvider.get());
  }

  public static HomeModule_Companion_ProvidesAppEngagementViewProviderFactory create(
      Provider<AppEngagementLibrary> appEngagementLibraryProvider) {
    return new HomeModule_Companion_ProvidesAppEngagementViewProviderFactory(appEngagementLibraryProvider);
  }

  public static AppEngagementViewProvider providesAppEngagementViewProvider(
      AppEngagementLibrary appEngagementLibrary) {
    // A null from the module method is rejected with an exception here, so get() never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesAppEngagementViewProvider(appEngagementLibrary));
  }
}
