/*
 * Provides an AppEngagementDateStore derived from an AppEngagementLibrary. get() resolves the
 * library through its provider and hands it to
 * HomeModule.Companion.providesAppEngagementDateStore, whose result must be non-null. Because this
 * binding is unscoped, each get() fetches a library from the provider and calls the module method
 * again, so whether stores share one library depends on how that provider is bound.
 */
package com.quavalor.foundation.home;

import com.quavalor.appengagement.AppEngagementDateStore;
import com.quavalor.appengagement.AppEngagementLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvidesAppEngagementDateStoreFactory
    implements Factory<AppEngagementDateStore> {
  private final Provider<AppEngagementLibrary> appEngagementLibraryProvider;

  public HomeModule_Companion_ProvidesAppEngagementDateStoreFactory(
      Provider<AppEngagementLibrary> appEngagementLibraryProvider) {
    this.appEngagementLibraryProvider = appEngagementLibraryProvider;
  }

  @Override
  public AppEngagementDateStore get() {
    // The library provider is resolved here rather than in the constructor, so building the
    // factory does not create a library.
    return providesAppEngagementDateStore(appEngagementLibraryProvider.get());
  }

  public static HomeModule_Companion_ProvidesAppEngagementDateStoreFactory create(
      Provider<AppEngagementLibrary> appEngagementLibraryProvider) {
    return new HomeModule_Companion_ProvidesAppEngagementDateStoreFactory(
        appEngagementLibraryProvider);
  }

  public static AppEngagementDateStore providesAppEngagementDateStore(
      AppEngagementLibrary appEngagementLibrary) {
    return Preconditions.checkNotNullFromProvides(
        HomeModule.Companion.providesAppEngagementDateStore(appEngagementLibrary));
  }
}
