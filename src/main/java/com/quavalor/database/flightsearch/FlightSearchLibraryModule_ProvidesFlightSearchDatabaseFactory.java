/*
 * Lets Dagger's Factory interface supply a FlightSearchDatabase from a FlightSearchLibraryModule.
 * get passes the held module to the static providesFlightSearchDatabase, which calls the module's
 * provider method and rejects a null result with a NullPointerException carrying the message
 * below.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory
    implements Factory<FlightSearchDatabase> {
  private final FlightSearchLibraryModule module;

  public FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory(FlightSearchLibraryModule module) {
    this.module = module;
  }

  @Override
  public FlightSearchDatabase get() {
    return providesFlightSearchDatabase(module);
  }

  public static FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory create(
      FlightSearchLibraryModule module) {
    return new FlightSearchLibraryModule_ProvidesFlightSearchDatabaseFactory(module);
  }

  public static FlightSearchDatabase providesFlightSearchDatabase(FlightSearchLibraryModule instance) {
    // Nothing is cached here, so each get calls the module's method again.
    return Preconditions.checkNotNull(instance.providesFlightSearchDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
