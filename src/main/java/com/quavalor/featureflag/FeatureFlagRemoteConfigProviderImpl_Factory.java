/*
 * Creates FeatureFlagRemoteConfigProviderImpl objects for Dagger, giving each the Context from the
 * stored provider. No scope is recorded and get() keeps no reference, so each call yields a fresh
 * implementation; newInstance lets a caller supply a Context directly.
 */
package com.quavalor.featureflag;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagRemoteConfigProviderImpl_Factory implements Factory<FeatureFlagRemoteConfigProviderImpl> {
  private final Provider<Context> contextProvider;

  // Stores the provider only; the Context is fetched on each get() call.
  public FeatureFlagRemoteConfigProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagRemoteConfigProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagRemoteConfigProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new FeatureFlagRemoteConfigProviderImpl_Factory(contextProvider);
  }

  public static FeatureFlagRemoteConfigProviderImpl newInstance(Context context) {
    return new FeatureFlagRemoteConfigProviderImpl(context);
  }
}
