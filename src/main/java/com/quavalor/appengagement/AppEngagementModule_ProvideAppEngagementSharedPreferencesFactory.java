/*
 * Exposes the module's provideAppEngagementSharedPreferences method as a Dagger factory for
 * SharedPreferences, feeding it a Context from the stored Provider. The qualifier metadata marks
 * the binding as @Named, keeping it apart from any unqualified SharedPreferences binding.
 */
package com.quavalor.appengagement;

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
public final class AppEngagementModule_ProvideAppEngagementSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The module is held directly, not behind a Provider, because the method called on it is an
   * instance method.
   */
  private final AppEngagementModule module;

  private final Provider<Context> contextProvider;

  public AppEngagementModule_ProvideAppEngagementSharedPreferencesFactory(
      AppEngagementModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppEngagementSharedPreferences(module, contextProvider.get());
  }

  public static AppEngagementModule_ProvideAppEngagementSharedPreferencesFactory create(
      AppEngagementModule module, Provider<Context> contextProvider) {
    return new AppEngagementModule_ProvideAppEngagementSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppEngagementSharedPreferences(AppEngagementModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(module.provideAppEngagementSharedPreferences(context));
  }
}
