/*
 * Creates OrbFlightSearchScopeManagerImp instances from an Application supplied by a provider. The
 * class-level scope metadata marks the binding as singleton, but this factory itself builds a new
 * manager on every get call. Keeping a single instance is therefore the job of whatever wraps or
 * caches the factory.
 */
package com.quavalor.orb;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightSearchScopeManagerImp_Factory implements Factory<OrbFlightSearchScopeManagerImp> {
  private final Provider<Application> applicationProvider;

  public OrbFlightSearchScopeManagerImp_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrbFlightSearchScopeManagerImp get() {
    return newInstance(applicationProvider.get());
  }

  public static OrbFlightSearchScopeManagerImp_Factory create(
      Provider<Application> applicationProvider) {
    return new OrbFlightSearchScopeManagerImp_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand.
   */
  public static OrbFlightSearchScopeManagerImp newInstance(Application application) {
    return new OrbFlightSearchScopeManagerImp(application);
  }
}
