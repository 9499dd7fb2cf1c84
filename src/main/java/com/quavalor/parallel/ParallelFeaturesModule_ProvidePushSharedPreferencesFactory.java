/*
 * Dagger factory for the push SharedPreferences. get() takes a Context from the held provider and
 * passes it to providePushSharedPreferences. That method opens the private file named by
 * PUSH_SHARED_PREFS, and the returned value must be non-null.
 */
package com.quavalor.parallel;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidePushSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  /**
   * A Context is requested on every get(), and each request reopens the same named preferences
   * file.
   */
  private final Provider<Context> contextProvider;

  public ParallelFeaturesModule_ProvidePushSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidePushSharedPreferences(contextProvider.get());
  }

  public static ParallelFeaturesModule_ProvidePushSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ParallelFeaturesModule_ProvidePushSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvidePushSharedPreferences(Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ParallelFeaturesModule.providePushSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
