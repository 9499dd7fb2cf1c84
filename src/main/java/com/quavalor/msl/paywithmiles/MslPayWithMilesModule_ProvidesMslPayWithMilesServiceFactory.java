/*
 * Adapts MslPayWithMilesModule.providesMslPayWithMilesService to a Dagger Factory that takes its
 * Retrofit argument from a Provider. The instance path, get then provideInstance, fetches Retrofit
 * from the provider on every call. DaggerMslPayWithMilesComponent skips the provider and calls the
 * static proxy with the Retrofit it already stores.
 */
package com.quavalor.msl.paywithmiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MslPayWithMilesModule_ProvidesMslPayWithMilesServiceFactory implements Factory<PayWithMilesService> {
  private final MslPayWithMilesModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MslPayWithMilesModule_ProvidesMslPayWithMilesServiceFactory(MslPayWithMilesModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayWithMilesService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PayWithMilesService provideInstance(MslPayWithMilesModule module, Provider<Retrofit> retrofitProvider) {
    // Provider.get runs once per request. Whether it returns the same Retrofit each time depends
    // on the provider passed to create.
    return proxyProvidesMslPayWithMilesService(module, retrofitProvider.get());
  }

  public static MslPayWithMilesModule_ProvidesMslPayWithMilesServiceFactory create(MslPayWithMilesModule module, Provider<Retrofit> retrofitProvider) {
    return new MslPayWithMilesModule_ProvidesMslPayWithMilesServiceFactory(module, retrofitProvider);
  }

  public static PayWithMilesService proxyProvidesMslPayWithMilesService(MslPayWithMilesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMslPayWithMilesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
