/*
 * Exposes the AwardConditionsService that the Kotlin companion object of OrbFlightSearchModule
 * derives from an MslOrbLibrary. The library comes from a provider, such as one backed by the
 * MslOrbLibrary factory in this package. Each get() resolves that provider and calls the companion
 * method again.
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
public final class OrbFlightSearchModule_Companion_ProvidesAwardConditionsServiceFactory implements Factory<AwardConditionsService> {
  private final Provider<MslOrbLibrary> mslOrbLibraryProvider;

  public OrbFlightSearchModule_Companion_ProvidesAwardConditionsServiceFactory(
      Provider<MslOrbLibrary> mslOrbLibraryProvider) {
    this.mslOrbLibraryProvider = mslOrbLibraryProvider;
  }

  @Override
  public AwardConditionsService get() {
    return providesAwardConditionsService(mslOrbLibraryProvider.get());
  }

  public static OrbFlightSearchModule_Companion_ProvidesAwardConditionsServiceFactory create(
      Provider<MslOrbLibrary> mslOrbLibraryProvider) {
    return new OrbFlightSearchModule_Companion_ProvidesAwardConditionsServiceFactory(mslOrbLibraryProvider);
  }

  public static AwardConditionsService providesAwardConditionsService(MslOrbLibrary mslOrbLibrary) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null,
    // so this binding never hands a null service to its consumers.
    return Preconditions.checkNotNullFromProvides(OrbFlightSearchModule.Companion.providesAwardConditionsService(mslOrbLibrary));
  }
}
