/*
 * Creates the terms preferences for Dagger by fetching a Context from its provider on each get
 * call and delegating to the module's static method. The result is checked for null, so a null
 * from the module fails with the shown message instead of being injected.
 */
package com.quavalor.termsandconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionsModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private Provider<Context> contextProvider;

  public TermsAndConditionsModule_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return provideNonNullSharedPrefs(contextProvider.get());
  }

  public static SharedPreferences provideNonNullSharedPrefs(Context context) {
    return Preconditions.checkNotNull(TermsAndConditionsModule.provideSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
