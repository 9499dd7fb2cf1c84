/*
 * Dagger factory for FlightStatusRepositoryProvider: it resolves a Context and passes it to
 * FlightStatusProvidersModule.provideFlightStatusDatabase, which constructs a new provider each
 * time, so every get yields a fresh instance.
 */
package com.quavalor.flightstatus;

import android.content.Context;

import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightStatusDatabaseFactory implements Factory<FlightStatusRepositoryProvider> {
  private Provider<Context> contextProvider;

  @Override
  public FlightStatusRepositoryProvider get() {
    return createInstance();
  }

  public FlightStatusRepositoryProvider createInstance() {
    return createFromProvider(contextProvider);
  }

  public static FlightStatusRepositoryProvider createFromProvider(Provider<Context> contextProvider) {
    return provideDatabase(contextProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the message if the module method returns null.
   */
  public static FlightStatusRepositoryProvider provideDatabase(Context context) {
    return Preconditions.checkNotNull(FlightStatusProvidersModule.provideFlightStatusDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
