/*
 * Supplies an AwardConditionsService from an MslOrbLibrary, as the companion-based factory in this
 * package does. Unlike that factory, it calls providesAwardConditionsService as a static method on
 * OrbFlightSearchModule itself rather than through OrbFlightSearchModule.Companion. Each get()
 * resolves the library provider and null-checks the result.
 */
package com.quavalor.orb;

import com.quavalor.msl.orb.MslOrbLibrary;
import com.quavalor.msl.orb.awardconditions.AwardConditionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightSearchModule_ProvidesAwardConditionsServiceFactory implements Factory<AwardConditionsService> {
  private final Provider<MslOrbLibrary> mslOrbLibraryProvider;

  public OrbFlightSearchModule_ProvidesAwardConditionsServiceFactory(
      Provider<MslOrbLibrary> mslOrbLibraryProvider) {
    this.mslOrbLibraryProvider = mslOrbLibraryProvider;
  }

  @Override
  public AwardConditionsService get() {
    return providesAwardConditionsService(mslOrbLibraryProvider.get());
  }

  public static OrbFlightSearchModule_ProvidesAwardConditionsServiceFactory create(
      Provider<MslOrbLibrary> mslOrbLibraryProvider) {
    return new OrbFlightSearchModule_ProvidesAwardConditionsServiceFactory(mslOrbLibraryProvider);
  }

  public static AwardConditionsService providesAwardConditionsService(MslOrbLibrary mslOrbLibrary) {
    // If the static module method returns null, checkNotNullFromProvides throws
    // NullPointerException, so injection fails here rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.providesAwardConditionsService(mslOrbLibrary));
  }
}
