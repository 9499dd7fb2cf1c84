/*
 * Dagger-generated factory for the @Named thales SharedPreferences. Each get resolves the Context
 * provider and calls ThalesModuleInjector.provideThalesSharedPreferences, then fails with a
 * NullPointerException if that call returns null.
 */
package com.quavalor.krisworld.thales.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThalesModuleInjector_ProvideThalesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ThalesModuleInjector_ProvideThalesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched from the provider on every call, and no result is kept.
    return proxyProvideThalesSharedPreferences(contextProvider.get());
  }

  public static ThalesModuleInjector_ProvideThalesSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new ThalesModuleInjector_ProvideThalesSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static entry point that takes a Context directly instead of a Provider and applies the same
   * null check.
   */
  public static SharedPreferences proxyProvideThalesSharedPreferences(Context context) {
    return Preconditions.checkNotNull(ThalesModuleInjector.provideThalesSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
