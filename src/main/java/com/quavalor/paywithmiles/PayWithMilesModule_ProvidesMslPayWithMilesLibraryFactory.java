/*
 * Obtains an MslPayWithMilesLibrary from PayWithMilesModule.providesMslPayWithMilesLibrary,
 * passing it a Retrofit taken from a Provider. get and provideInstance resolve the Retrofit on
 * each call. The static proxy method takes a ready Retrofit, and DaggerPayWithMilesComponent calls
 * it directly.
 */
package com.quavalor.paywithmiles;

import com.quavalor.msl.paywithmiles.MslPayWithMilesLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayWithMilesModule_ProvidesMslPayWithMilesLibraryFactory implements Factory<MslPayWithMilesLibrary> {
  private final PayWithMilesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayWithMilesModule_ProvidesMslPayWithMilesLibraryFactory(PayWithMilesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslPayWithMilesLibrary get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MslPayWithMilesLibrary provideInstance(PayWithMilesModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is requested from the provider on each call, then passed through the same
    // null-checking proxy.
    return proxyProvidesMslPayWithMilesLibrary(module, retrofitProvider.get());
  }

  public static PayWithMilesModule_ProvidesMslPayWithMilesLibraryFactory create(
      PayWithMilesModule module, Provider<Retrofit> retrofitProvider) {
    return new PayWithMilesModule_ProvidesMslPayWithMilesLibraryFactory(module, retrofitProvider);
  }

  public static MslPayWithMilesLibrary proxyProvidesMslPayWithMilesLibrary(PayWithMilesModule instance,
      Retrofit retrofit) {
    // A null result from the module method throws NullPointerException with this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.providesMslPayWithMilesLibrary(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
