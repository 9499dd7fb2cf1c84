/*
 * Builds a FareSummaryService for dependency injection by taking an MslOrbLibrary from its
 * provider and passing it to OrbFlightSearchModule.providesFlightSummaryService. The instance
 * method get and the static helper share that path, so each get call asks the provider again and
 * yields whatever the module method returns.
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
public final class OrbFlightSearchModule_ProvidesFlightSummaryServiceFactory implements Factory<FareSummaryService> {
  private final Provider<MslOrbLibrary> orbLibraryProvider;

  public OrbFlightSearchModule_ProvidesFlightSummaryServiceFactory(
      Provider<MslOrbLibrary> orbLibraryProvider) {
    this.orbLibraryProvider = orbLibraryProvider;
  }

  @Override
  public FareSummaryService get() {
    return providesFlightSummaryService(orbLibraryProvider.get());
  }

  public static OrbFlightSearchModule_ProvidesFlightSummaryServiceFactory create(
      Provider<MslOrbLibrary> orbLibraryProvider) {
    return new OrbFlightSearchModule_ProvidesFlightSummaryServiceFactory(orbLibraryProvider);
  }

  public static FareSummaryService providesFlightSummaryService(MslOrbLibrary orbLibrary) {
    // A null result from the module method is not handed back: checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.providesFlightSummaryService(orbLibrary));
  }
}
