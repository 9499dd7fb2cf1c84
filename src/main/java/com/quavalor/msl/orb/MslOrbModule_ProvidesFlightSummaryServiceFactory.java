/*
 * Produces a FareSummaryService through MslOrbModule.providesFlightSummaryService, either from a
 * Provider of Retrofit via get() or from a Retrofit handed straight to the static method, which is
 * the path the component uses.
 */
package com.quavalor.msl.orb;

import com.quavalor.msl.orb.faresummary.FareSummaryService;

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
    "rawtypes"
})
public final class MslOrbModule_ProvidesFlightSummaryServiceFactory implements Factory<FareSummaryService> {
  private final MslOrbModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslOrbModule_ProvidesFlightSummaryServiceFactory(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FareSummaryService get() {
    // Each get() fetches the Retrofit anew from the Provider and calls the module method again;
    // nothing is kept between calls.
    return providesFlightSummaryService(module, retrofitProvider.get());
  }

  public static MslOrbModule_ProvidesFlightSummaryServiceFactory create(MslOrbModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MslOrbModule_ProvidesFlightSummaryServiceFactory(module, retrofitProvider);
  }

  public static FareSummaryService providesFlightSummaryService(MslOrbModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFlightSummaryService(retrofit));
  }
}
