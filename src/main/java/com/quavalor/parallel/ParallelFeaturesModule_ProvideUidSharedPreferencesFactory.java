/*
 * Supplies a SharedPreferences object by taking a Context from its provider and passing it to
 * ParallelFeaturesModule.provideUidSharedPreferences. get() calls provideInstance, which calls the
 * proxy method, and the class stores no result, so every get() call runs the module method again.
 */
package com.quavalor.parallel;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvideUidSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Context is requested only when get() runs, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public ParallelFeaturesModule_ProvideUidSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideUidSharedPreferences(contextProvider.get());
  }

  public static ParallelFeaturesModule_ProvideUidSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new ParallelFeaturesModule_ProvideUidSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideUidSharedPreferences(Context context) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(ParallelFeaturesModule.provideUidSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
