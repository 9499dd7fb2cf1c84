/*
 * Supplies OrbFlightSearchScopeManagerImp to the injection graph. get delegates to
 * createScopeManager, which calls the static provideScopeManager with the stored Application
 * provider. Each call builds a new manager; this factory keeps no cached instance.
 */
package com.quavalor.booking.orb;

import android.app.Application;

import com.quavalor.orb.OrbFlightSearchScopeManagerImp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrbFlightSearchScopeManagerFactory implements Factory<OrbFlightSearchScopeManagerImp> {
  private final Provider<Application> applicationProvider;

  @Override
  public OrbFlightSearchScopeManagerImp get() {
    return createScopeManager();
  }

  public OrbFlightSearchScopeManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public OrbFlightSearchScopeManagerImp createScopeManager() {
    return provideScopeManager(applicationProvider);
  }

  public static OrbFlightSearchScopeManagerImp provideScopeManager(Provider<Application> applicationProvider) {
    // The Application is taken from its provider only when a manager is requested, not when the
    // factory is built.
    return new OrbFlightSearchScopeManagerImp(applicationProvider.get());
  }

  public static OrbFlightSearchScopeManagerFactory create(Provider<Application> applicationProvider) {
    return new OrbFlightSearchScopeManagerFactory(applicationProvider);
  }
}
