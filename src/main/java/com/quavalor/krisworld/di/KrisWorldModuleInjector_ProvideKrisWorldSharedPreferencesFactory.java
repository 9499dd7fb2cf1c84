/*
 * Supplies SharedPreferences by fetching a Context from its provider on each get() and passing it
 * to KrisWorldModuleInjector.provideKrisWorldSharedPreferences. create() wraps a provider, and the
 * proxy takes a Context directly. A null result is turned into a NullPointerException.
 */
package com.quavalor.krisworld.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  /**
   * Nothing is stored here, so repeated get() calls each go back to the module method.
   */
  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideKrisWorldSharedPreferences(contextProvider.get());
  }

  public static KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new KrisWorldModuleInjector_ProvideKrisWorldSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideKrisWorldSharedPreferences(Context context) {
    return Preconditions.checkNotNull(KrisWorldModuleInjector.provideKrisWorldSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
