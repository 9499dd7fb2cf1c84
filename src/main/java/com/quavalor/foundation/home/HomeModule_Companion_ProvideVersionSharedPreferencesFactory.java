/*
 * Supplies a SharedPreferences object for injection by resolving a Context and passing it to
 * HomeModule.Companion.provideVersionSharedPreferences, with a non-null check on the result.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomeModule_Companion_ProvideVersionSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HomeModule_Companion_ProvideVersionSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A fresh Context lookup and module call happen on every get(), and nothing is cached here.
    return provideVersionSharedPreferences(contextProvider.get());
  }

  public static HomeModule_Companion_ProvideVersionSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new HomeModule_Companion_ProvideVersionSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideVersionSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(
        HomeModule.Companion.provideVersionSharedPreferences(context));
  }
}
