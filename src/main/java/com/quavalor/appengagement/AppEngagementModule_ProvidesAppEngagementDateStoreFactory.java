/*
 * Turns the module's providesAppEngagementDateStore method into a factory for the
 * AppEngagementDateStore type: get fetches an AppEngagementSharedPrefs from its Provider and
 * passes it, along with the held module, to the static helper. The component in this package calls
 * that static helper directly instead of going through get.
 */
package com.quavalor.appengagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEngagementModule_ProvidesAppEngagementDateStoreFactory implements Factory<AppEngagementDateStore> {
  private final AppEngagementModule module;

  private final Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider;

  public AppEngagementModule_ProvidesAppEngagementDateStoreFactory(AppEngagementModule module,
      Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider) {
    this.module = module;
    this.appEngagementSharedPrefsProvider = appEngagementSharedPrefsProvider;
  }

  @Override
  public AppEngagementDateStore get() {
    return providesAppEngagementDateStore(module, appEngagementSharedPrefsProvider.get());
  }

  public static AppEngagementModule_ProvidesAppEngagementDateStoreFactory create(
      AppEngagementModule module,
      Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider) {
    return new AppEngagementModule_ProvidesAppEngagementDateStoreFactory(module, appEngagementSharedPrefsProvider);
  }

  public static AppEngagementDateStore providesAppEngagementDateStore(AppEngagementModule module,
      AppEngagementSharedPrefs appEngagementSharedPrefs) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.providesAppEngagementDateStore(appEngagementSharedPrefs));
  }
}
