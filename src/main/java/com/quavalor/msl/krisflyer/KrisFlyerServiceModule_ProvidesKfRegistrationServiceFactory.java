/*
 * Turns KrisFlyerServiceModule.providesKfRegistrationService into a Dagger Factory for
 * MslKrisFlyerRegistrationService. Callers may hold a factory made by create and call get, or call
 * the static method directly with a module. Both routes ask the module again each time.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.registration.MslKrisFlyerRegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisFlyerServiceModule_ProvidesKfRegistrationServiceFactory implements Factory<MslKrisFlyerRegistrationService> {
  private final KrisFlyerServiceModule module;

  public KrisFlyerServiceModule_ProvidesKfRegistrationServiceFactory(
      KrisFlyerServiceModule module) {
    this.module = module;
  }

  @Override
  public MslKrisFlyerRegistrationService get() {
    return providesKfRegistrationService(module);
  }

  public static KrisFlyerServiceModule_ProvidesKfRegistrationServiceFactory create(
      KrisFlyerServiceModule module) {
    return new KrisFlyerServiceModule_ProvidesKfRegistrationServiceFactory(module);
  }

  public static MslKrisFlyerRegistrationService providesKfRegistrationService(
      KrisFlyerServiceModule module) {
    // A null registration service from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesKfRegistrationService());
  }
}
