/*
 * Dagger factory for FlightSearchDatabaseLibrary. get() reads a Context from the provider and
 * builds a library through FlightBookingModule, so each call yields a separate instance.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchDatabaseLibraryFactory implements Factory {
  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public FlightSearchDatabaseLibrary create() {
    return createFromProvider(contextProvider);
  }

  public static FlightSearchDatabaseLibrary createFromProvider(Provider<Context> contextProvider) {
    return createFromContext(contextProvider.get());
  }

  public static FlightSearchDatabaseLibrary createFromContext(Context context) {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // instead of passing null on.
    return Preconditions.checkNotNull(FlightBookingModule.provideFlightSearchDatabaseLibrary(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
