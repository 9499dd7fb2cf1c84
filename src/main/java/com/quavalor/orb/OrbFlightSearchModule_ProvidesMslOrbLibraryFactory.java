/*
 * Supplies an MslOrbLibrary to the injection graph by fetching a Retrofit and a NoRetryRetrofit
 * from two providers and handing both to OrbFlightSearchModule.providesMslOrbLibrary. Building the
 * library is left entirely to that module method. This factory only resolves the two inputs on
 * each get call and checks the result for null.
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
public final class OrbFlightSearchModule_ProvidesMslOrbLibraryFactory implements Factory<MslOrbLibrary> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NoRetryRetrofit> noRetryRetrofitProvider;

  public OrbFlightSearchModule_ProvidesMslOrbLibraryFactory(Provider<Retrofit> retrofitProvider,
      Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    this.retrofitProvider = retrofitProvider;
    this.noRetryRetrofitProvider = noRetryRetrofitProvider;
  }

  @Override
  public MslOrbLibrary get() {
    // Both providers are queried on every call, retrofit first and then noRetryRetrofit.
    return providesMslOrbLibrary(retrofitProvider.get(), noRetryRetrofitProvider.get());
  }

  public static OrbFlightSearchModule_ProvidesMslOrbLibraryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NoRetryRetrofit> noRetryRetrofitProvider) {
    return new OrbFlightSearchModule_ProvidesMslOrbLibraryFactory(retrofitProvider, noRetryRetrofitProvider);
  }

  public static MslOrbLibrary providesMslOrbLibrary(Retrofit retrofit,
      NoRetryRetrofit noRetryRetrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.providesMslOrbLibrary(retrofit, noRetryRetrofit));
  }
}
