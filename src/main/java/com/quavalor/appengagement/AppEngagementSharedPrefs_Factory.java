/*
 * Wraps a SharedPreferences, taken from the stored Provider at each get, in a new
 * AppEngagementSharedPrefs. The qualifier metadata records that the injected SharedPreferences is
 * the @Named binding, the one the module's provideAppEngagementSharedPreferences factory supplies.
 */
package com.quavalor.appengagement;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppEngagementSharedPrefs_Factory implements Factory<AppEngagementSharedPrefs> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppEngagementSharedPrefs_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppEngagementSharedPrefs get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static AppEngagementSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppEngagementSharedPrefs_Factory(sharedPrefsProvider);
  }

  public static AppEngagementSharedPrefs newInstance(SharedPreferences sharedPrefs) {
    return new AppEngagementSharedPrefs(sharedPrefs);
  }
}
