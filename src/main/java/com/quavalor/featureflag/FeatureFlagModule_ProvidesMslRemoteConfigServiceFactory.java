/*
 * Supplies the MslRemoteConfigService by passing a Retrofit from the stored provider to
 * FeatureFlagModule.providesMslRemoteConfigService. The metadata marks the binding as Singleton,
 * but get() itself caches nothing and calls the module method every time, so keeping a single
 * instance is left to whatever holds this factory.
 */
package com.quavalor.featureflag;

import com.quavalor.mslfeatureflag.MslRemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagModule_ProvidesMslRemoteConfigServiceFactory implements Factory<MslRemoteConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeatureFlagModule_ProvidesMslRemoteConfigServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslRemoteConfigService get() {
    return providesMslRemoteConfigService(retrofitProvider.get());
  }

  public static FeatureFlagModule_ProvidesMslRemoteConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFlagModule_ProvidesMslRemoteConfigServiceFactory(retrofitProvider);
  }

  // A null result from the module method throws NullPointerException here instead of being handed
  // out.
  public static MslRemoteConfigService providesMslRemoteConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.providesMslRemoteConfigService(retrofit));
  }
}
