/*
 * Wraps a SharedPreferences object into a PushSharedPrefs by passing the provider's value to
 * ParallelFeaturesModule.providesPushSharedPrefs. The SharedPreferences is fetched only when get()
 * runs, and this class holds no result, so each call returns whatever the module method produces
 * on that call.
 */
package com.quavalor.parallel;

import android.content.SharedPreferences;

import com.quavalor.parallel.push.PushSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidesPushSharedPrefsFactory implements Factory<PushSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ParallelFeaturesModule_ProvidesPushSharedPrefsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static PushSharedPrefs provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    // The same static path serves get() and any caller that holds a provider but no factory
    // instance.
    return proxyProvidesPushSharedPrefs(sharedPreferencesProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesPushSharedPrefsFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ParallelFeaturesModule_ProvidesPushSharedPrefsFactory(sharedPreferencesProvider);
  }

  public static PushSharedPrefs proxyProvidesPushSharedPrefs(SharedPreferences sharedPreferences) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesPushSharedPrefs(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
