/*
 * Adapts MslPushLibraryModule.providesPushService to a Dagger Factory whose Retrofit comes from a
 * Provider. Instance callers go through get, provideInstance and then the proxy, reading the
 * provider on every call. DaggerMslPushLibraryComponent instead calls the static proxy with the
 * Retrofit it stores.
 */
package com.quavalor.msl.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MslPushLibraryModule_ProvidesPushServiceFactory implements Factory<MslPushService> {
  private final MslPushLibraryModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MslPushLibraryModule_ProvidesPushServiceFactory(MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslPushService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MslPushService provideInstance(MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesPushService(module, retrofitProvider.get());
  }

  public static MslPushLibraryModule_ProvidesPushServiceFactory create(MslPushLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new MslPushLibraryModule_ProvidesPushServiceFactory(module, retrofitProvider);
  }

  public static MslPushService proxyProvidesPushService(MslPushLibraryModule instance, Retrofit retrofit) {
    // A null module gives a NullPointerException before Retrofit is touched. A null service
    // returned by the module throws with this message.
    return Preconditions.checkNotNull(instance.providesPushService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
