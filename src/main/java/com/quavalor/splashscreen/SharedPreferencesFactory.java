/*
 * Supplies SharedPreferences to Dagger: it resolves a Context and passes it to
 * SplashScreenModule.provideNavigationSharedPrefs.
 */
package com.quavalor.splashscreen;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return provideSharedPreferences(contextProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module returns null,
   * so this factory never hands out null.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(SplashScreenModule.provideNavigationSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
