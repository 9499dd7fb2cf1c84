/*
 * Dagger factory for MbSeatObjectGraph. get asks the Retrofit provider for an instance and passes
 * it to the module companion's providesMbSeatObjectGraph. The resulting graph is the input type of
 * the service factory in this package.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.msl.mbseat.MbSeatObjectGraph;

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
public final class MbSeatMapViewModule_Companion_ProvidesMbSeatObjectGraphFactory implements Factory<MbSeatObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public MbSeatMapViewModule_Companion_ProvidesMbSeatObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MbSeatObjectGraph get() {
    // A Retrofit instance is fetched from the provider on every get call.
    return providesMbSeatObjectGraph(retrofitProvider.get());
  }

  public static MbSeatMapViewModule_Companion_ProvidesMbSeatObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MbSeatMapViewModule_Companion_ProvidesMbSeatObjectGraphFactory(retrofitProvider);
  }

  public static MbSeatObjectGraph providesMbSeatObjectGraph(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null object graph never reaches consumers.
    return Preconditions.checkNotNullFromProvides(MbSeatMapViewModule.Companion.providesMbSeatObjectGraph(retrofit));
  }
}
