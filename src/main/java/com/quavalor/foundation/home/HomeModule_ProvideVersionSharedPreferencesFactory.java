/*
 * Gives Dagger the version SharedPreferences file. It resolves a Context from its provider on each
 * get() and delegates to HomeModule.provideVersionSharedPreferences. create() builds a new factory
 * around the given Context provider each time it is called.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideVersionSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideVersionSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is taken from the provider at call time, so the provider's own scoping decides
   * whether the same Context comes back.
   */
  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideVersionSharedPreferences(contextProvider.get());
  }

  public static HomeModule_ProvideVersionSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideVersionSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideVersionSharedPreferences(Context applicationContext) {
    // A null result from the module method fails here with NullPointerException, not later in the
    // code that reads preferences.
    return Preconditions.checkNotNull(HomeModule.provideVersionSharedPreferences(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
