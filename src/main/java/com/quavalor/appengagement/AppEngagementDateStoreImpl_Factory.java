/*
 * Produces AppEngagementDateStoreImpl objects, each built from an AppEngagementSharedPrefs that
 * get fetches from its Provider at call time. create wraps the Provider in a new factory;
 * newInstance skips the Provider and calls the constructor with an existing prefs wrapper.
 */
package com.quavalor.appengagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppEngagementDateStoreImpl_Factory implements Factory<AppEngagementDateStoreImpl> {
  private final Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider;

  public AppEngagementDateStoreImpl_Factory(
      Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider) {
    this.appEngagementSharedPrefsProvider = appEngagementSharedPrefsProvider;
  }

  @Override
  public AppEngagementDateStoreImpl get() {
    // The prefs wrapper is resolved per call, so each returned store gets whatever instance the
    // Provider yields then.
    return newInstance(appEngagementSharedPrefsProvider.get());
  }

  public static AppEngagementDateStoreImpl_Factory create(
      Provider<AppEngagementSharedPrefs> appEngagementSharedPrefsProvider) {
    return new AppEngagementDateStoreImpl_Factory(appEngagementSharedPrefsProvider);
  }

  public static AppEngagementDateStoreImpl newInstance(
      AppEngagementSharedPrefs appEngagementSharedPrefs) {
    return new AppEngagementDateStoreImpl(appEngagementSharedPrefs);
  }
}
