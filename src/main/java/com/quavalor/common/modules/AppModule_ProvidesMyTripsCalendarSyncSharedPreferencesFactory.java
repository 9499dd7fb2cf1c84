/*
 * Supplies a SharedPreferences instance by passing a Context from its provider to the static
 * AppModule.providesMyTripsCalendarSyncSharedPreferences. get() defers to provideInstance, which
 * resolves the Context at call time, and the proxy method turns a null return into a
 * NullPointerException carrying the message shown.
 */
package com.quavalor.common.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesMyTripsCalendarSyncSharedPreferences(contextProvider.get());
  }

  public static AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesMyTripsCalendarSyncSharedPreferencesFactory(contextProvider);
  }

  /**
   * A null from the module method fails here, so it never reaches the class that asked for the
   * preferences.
   */
  public static SharedPreferences proxyProvidesMyTripsCalendarSyncSharedPreferences(
      Context context) {
    return Preconditions.checkNotNull(
        AppModule.providesMyTripsCalendarSyncSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
