/*
 * Supplies a FlightStatusDatabase from a FlightStatusModule: get and createDatabase call
 * provideDatabase, which defers to requireDatabase, where the module is asked and its answer
 * null-checked. The module is asked again on each call; a single shared instance comes from the
 * DoubleCheck provider the component wraps around this factory.
 */
package com.quavalor.database.flightstatus;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseProviderFactory implements Factory<FlightStatusDatabase> {
  @NonNull
  private final FlightStatusModule module;

  public DatabaseProviderFactory(@NonNull FlightStatusModule module) {
    this.module = module;
  }

  @NonNull
  @Override
  public FlightStatusDatabase get() {
    return createDatabase();
  }

  @NonNull
  public FlightStatusDatabase createDatabase() {
      return provideDatabase(module);
  }

  @NonNull
  public static FlightStatusDatabase provideDatabase(@NonNull FlightStatusModule instance) {
    return requireDatabase(instance);
  }

  @NonNull
  public static DatabaseProviderFactory create(@NonNull FlightStatusModule module) {
    return new DatabaseProviderFactory(module);
  }

  @NonNull
  public static FlightStatusDatabase requireDatabase(@NonNull FlightStatusModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFlightStatusDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
