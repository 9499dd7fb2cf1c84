/*
 * Creates the uid service in one of two ways: a factory instance reads Retrofit from a provider on
 * each get, or static helpers take the module and Retrofit directly. Every path goes through the
 * module and rejects a null result.
 */
package com.quavalor.uid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MslUidLibraryModule_ProvidesUidServiceFactory
    implements Factory<MslUidService> {
  private final MslUidLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslUidLibraryModule_ProvidesUidServiceFactory(
      MslUidLibraryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslUidService get() {
    // Retrofit is fetched from the provider only at this point, on every call.
    return Preconditions.checkNotNull(
        module.providesUidService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MslUidService provideInstance(
      MslUidLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvidesUidService(module, retrofitProvider.get());
  }

  public static MslUidLibraryModule_ProvidesUidServiceFactory create(
      MslUidLibraryModule module, Provider<Retrofit> retrofitProvider) {
    return new MslUidLibraryModule_ProvidesUidServiceFactory(module, retrofitProvider);
  }

  /**
   * The generated component calls this directly; it throws NullPointerException with this message
   * if the module returns null.
   */
  public static MslUidService proxyProvidesUidService(
      MslUidLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesUidService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
