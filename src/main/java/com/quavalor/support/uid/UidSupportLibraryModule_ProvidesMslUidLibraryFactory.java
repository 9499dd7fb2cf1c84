/*
 * Dagger Factory that builds an MslUidLibrary from Retrofit via UidSupportLibraryModule.
 * DaggerUidSupportLibraryComponent calls the static proxy directly with its stored Retrofit, while
 * get() goes through the Retrofit provider. Both routes end in the same null-checked call.
 */
package com.quavalor.support.uid;

import com.quavalor.uid.MslUidLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UidSupportLibraryModule_ProvidesMslUidLibraryFactory implements Factory<MslUidLibrary> {
  private final UidSupportLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UidSupportLibraryModule_ProvidesMslUidLibraryFactory(UidSupportLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslUidLibrary get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MslUidLibrary provideInstance(UidSupportLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is read from the provider each time, and the module constructs a new library on
    // every get().
    return proxyProvidesMslUidLibrary(module, retrofitProvider.get());
  }

  public static UidSupportLibraryModule_ProvidesMslUidLibraryFactory create(
      UidSupportLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new UidSupportLibraryModule_ProvidesMslUidLibraryFactory(module, retrofitProvider);
  }

  public static MslUidLibrary proxyProvidesMslUidLibrary(UidSupportLibraryModule instance,
      Retrofit retrofit) {
    // A null from providesMslUidLibrary fails here with a NullPointerException carrying this
    // message, instead of reaching providesUidService.
    return Preconditions.checkNotNull(instance.providesMslUidLibrary(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
