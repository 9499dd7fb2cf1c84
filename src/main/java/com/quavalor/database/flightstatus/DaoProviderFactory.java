/*
 * Supplies a FlightStatusDao by asking a FlightStatusModule for one, built on the database taken
 * from a Provider. The instance methods get and createDao both go through the static
 * provideDaoFromProvider, which resolves the database first and then calls provideDao. The static
 * create is how the component builds this factory. Every get asks the database Provider and the
 * module again, so any reuse of one DAO must come from whatever wraps this factory.
 */
package com.quavalor.database.flightstatus;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoProviderFactory implements Factory<FlightStatusDao> {
  @NonNull
  private final FlightStatusModule module;

  @NonNull
  private final Provider<FlightStatusDatabase> databaseProvider;

  public DaoProviderFactory(@NonNull FlightStatusModule module,
      @NonNull final Provider<FlightStatusDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @NonNull
  @Override
  public FlightStatusDao get() {
    return createDao();
  }

  @NonNull
  public FlightStatusDao createDao() {
      return provideDaoFromProvider(module, databaseProvider);
  }

  @NonNull
  public static FlightStatusDao provideDaoFromProvider(@NonNull FlightStatusModule instance,
      @NonNull final Provider<FlightStatusDatabase> databaseProvider) {
    // The database is resolved here, at call time, so building the factory never forces the
    // database to be created.
    return provideDao(instance, databaseProvider.get());
  }

  @NonNull
  public static DaoProviderFactory create(@NonNull FlightStatusModule module,
      @NonNull final Provider<FlightStatusDatabase> databaseProvider) {
    return new DaoProviderFactory(module, databaseProvider);
  }

  @NonNull
  public static FlightStatusDao provideDao(@NonNull FlightStatusModule instance,
      @NonNull final FlightStatusDatabase database) {
    // A null from the module fails at once with a NullPointerException carrying this message, so
    // it never reaches callers that rely on @NonNull.
    return Preconditions.checkNotNull(instance.provideFlightStatusDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
