/*
 * Supplies SharedPreferences for in-app review by calling the static
 * AppModule.providesInAppReviewSharedPreferences with a Context. Because the module method is
 * static, the factory keeps no AppModule instance, only a Context Provider, which provideInstance
 * resolves on each get.
 */
package com.quavalor.common.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInAppReviewSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesInAppReviewSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesInAppReviewSharedPreferences(contextProvider.get());
  }

  public static AppModule_ProvidesInAppReviewSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesInAppReviewSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvidesInAppReviewSharedPreferences(Context context) {
    // Static call, so no AppModule object is needed; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        AppModule.providesInAppReviewSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
