/*
 * Supplies a FareSummaryService by passing an MslOrbLibrary from its provider to the companion
 * method providesFlightSummaryService on OrbFlightSearchModule. Like the award-conditions
 * bindings, it derives a service from the library type, so whether the services share one library
 * instance depends on how the MslOrbLibrary binding is scoped.
 */
package com.quavalor.orb;

import com.quavalor.msl.orb.MslOrbLibrary;
import com.quavalor.msl.orb.faresummary.FareSummaryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightSearchModule_Companion_ProvidesFlightSummaryServiceFactory implements Factory<FareSummaryService> {
  private final Provider<MslOrbLibrary> orbLibraryProvider;

  public OrbFlightSearchModule_Companion_ProvidesFlightSummaryServiceFactory(
      Provider<MslOrbLibrary> orbLibraryProvider) {
    this.orbLibraryProvider = orbLibraryProvider;
  }

  @Override
  public FareSummaryService get() {
    return providesFlightSummaryService(orbLibraryProvider.get());
  }

  public static OrbFlightSearchModule_Companion_ProvidesFlightSummaryServiceFactory create(
      Provider<MslOrbLibrary> orbLibraryProvider) {
    return new OrbFlightSearchModule_Companion_ProvidesFlightSummaryServiceFactory(orbLibraryProvider);
  }

  public static FareSummaryService providesFlightSummaryService(MslOrbLibrary orbLibrary) {
    // A null from the companion method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.Companion.providesFlightSummaryService(orbLibrary));
  }
}
