/*
 * Provides the SharedPreferences used for persisting remote config by passing a Context from the
 * stored provider to FeatureFlagModule.provideRemoteConfigPersistent. The binding carries a
 * javax.inject.Named qualifier, so an injection point must use that same qualifier to receive this
 * SharedPreferences.
 */
package com.quavalor.featureflag;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvideRemoteConfigPersistentFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public FeatureFlagModule_ProvideRemoteConfigPersistentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideRemoteConfigPersistent(contextProvider.get());
  }

  public static FeatureFlagModule_ProvideRemoteConfigPersistentFactory create(
      Provider<Context> contextProvider) {
    return new FeatureFlagModule_ProvideRemoteConfigPersistentFactory(contextProvider);
  }

  // Wraps the module call so that a null return fails at once with a NullPointerException naming
  // the provides method, rather than reaching consumers.
  public static SharedPreferences provideRemoteConfigPersistent(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.provideRemoteConfigPersistent(context));
  }
}
