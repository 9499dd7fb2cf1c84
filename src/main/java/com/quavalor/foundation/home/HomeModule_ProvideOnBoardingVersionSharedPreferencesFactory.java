/*
 * Gives Dagger the onboarding-version SharedPreferences. get() takes a Context from the stored
 * provider and passes it to HomeModule.provideOnBoardingVersionSharedPreferences, which opens the
 * file named by ON_BOARDING_VERSION_SHARED_PREFS. The static helpers let callers skip the Provider
 * or Context lookup.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so each call fetches the Context again and requests the preferences again.
   */
  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideOnBoardingVersionSharedPreferences(contextProvider.get());
  }

  public static HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideOnBoardingVersionSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideOnBoardingVersionSharedPreferences(Context applicationContext) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so consumers never receive null.
    return Preconditions.checkNotNull(HomeModule.provideOnBoardingVersionSharedPreferences(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }

}
