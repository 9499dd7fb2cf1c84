/*
 * Exposes the Android Context that AirportServiceModule supplies as a Dagger Factory: the factory
 * keeps the module, and get delegates to the static proxy, which reads the Context from
 * providesContext$msl_airport_release.
 */
package com.quavalor.msl.airport;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportServiceModule_ProvidesContext$msl_airport_releaseFactory
    implements Factory<Context> {
  private final AirportServiceModule module;

  public AirportServiceModule_ProvidesContext$msl_airport_releaseFactory(
      AirportServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext$msl_airport_release(module);
  }

  public static AirportServiceModule_ProvidesContext$msl_airport_releaseFactory create(
      AirportServiceModule module) {
    return new AirportServiceModule_ProvidesContext$msl_airport_releaseFactory(module);
  }

  /** Proxies {@link AirportServiceModule#providesContext$msl_airport_release()}. */
  public static Context providesContext$msl_airport_release(AirportServiceModule instance) {
    // A null Context from the module makes checkNotNullFromProvides throw NullPointerException
    // here, so callers of get or the proxy never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesContext$msl_airport_release());
  }
}
