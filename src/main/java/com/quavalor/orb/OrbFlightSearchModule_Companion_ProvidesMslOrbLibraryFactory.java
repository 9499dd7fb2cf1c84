/*
 * Builds the MslOrbLibrary that the service factories in this package take as input, using two
 * Retrofit clients: the standard Retrofit and a NoRetryRetrofit. Both providers are resolved on
 * every get() and passed to the OrbFlightSearchModule companion method. That method's result is
 * null-checked before it is returned.
 */
package com.quavalor.orb;

import com.quavalor.msl.orb.MslOrbLibrary;
import com.quavalor.network.NoRetryRetrofit;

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
public final class OrbFlightSearchModule_Companion_ProvidesMslOrbLibraryFactory implements Factory<MslOrbLibrary> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This provider is held alongside the plain Retrofit provider so the library receives both
   * clients; how the two are used is decided inside the companion method, not here.
   */
  private final Provider<NoRetryRetrofit> noRetryRetrofitProvider;

  public OrbFlightSearchModule_Companion_ProvidesMslOrbLibraryFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    this.retrofitProvider = retrofitProvider;
    this.noRetryRetrofitProvider = noRetryRetrofitProvider;
  }

  @Override
  public MslOrbLibrary get() {
    return providesMslOrbLibrary(retrofitProvider.get(), noRetryRetrofitProvider.get());
  }

  public static OrbFlightSearchModule_Companion_ProvidesMslOrbLibraryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    return new OrbFlightSearchModule_Companion_ProvidesMslOrbLibraryFactory(retrofitProvider, noRetryRetrofitProvider);
  }

  public static MslOrbLibrary providesMslOrbLibrary(Retrofit retrofit,
      NoRetryRetrofit noRetryRetrofit) {
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.Companion.providesMslOrbLibrary(retrofit, noRetryRetrofit));
  }
}
