/*
 * Supplies MslRemoteConfigService by feeding a Retrofit into
 * MslFeatureFlagModule.providesRemoteConfigService. The instance form, get(), resolves the
 * Retrofit through its Provider each time. The static form, which DaggerMslRemoteConfigComponent
 * calls, takes the Retrofit directly.
 */
package com.quavalor.mslfeatureflag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MslFeatureFlagModule_ProvidesRemoteConfigServiceFactory implements Factory<MslRemoteConfigService> {
  private final MslFeatureFlagModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslFeatureFlagModule_ProvidesRemoteConfigServiceFactory(MslFeatureFlagModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslRemoteConfigService get() {
    // The provider is consulted on every call, not once at construction.
    return providesRemoteConfigService(module, retrofitProvider.get());
  }

  public static MslFeatureFlagModule_ProvidesRemoteConfigServiceFactory create(
      MslFeatureFlagModule module, Provider<Retrofit> retrofitProvider) {
    return new MslFeatureFlagModule_ProvidesRemoteConfigServiceFactory(module, retrofitProvider);
  }

  public static MslRemoteConfigService providesRemoteConfigService(MslFeatureFlagModule instance,
      Retrofit retrofit) {
    // Turns a null from the module into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigService(retrofit));
  }
}
