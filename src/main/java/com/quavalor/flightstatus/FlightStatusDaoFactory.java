/*
 * Dagger factory for FlightStatusRepository: it resolves a FlightStatusRepositoryProvider and
 * hands it to FlightStatusProvidersModule.provideFlightStatusDao, which reads the repository from
 * that provider.
 */
package com.quavalor.flightstatus;

import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightStatusDaoFactory implements Factory<FlightStatusRepository> {
  private Provider<FlightStatusRepositoryProvider> databaseProvider;

  @Override
  public FlightStatusRepository get() {
    return createInstance();
  }

  public FlightStatusRepository createInstance() {
    return createFromProvider(databaseProvider);
  }

  public static FlightStatusRepository createFromProvider(Provider<FlightStatusRepositoryProvider> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  /**
   * A null result from the module method becomes a NullPointerException with this message, so
   * callers never receive null.
   */
  public static FlightStatusRepository provideDao(FlightStatusRepositoryProvider database) {
    return Preconditions.checkNotNull(FlightStatusProvidersModule.provideFlightStatusDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
