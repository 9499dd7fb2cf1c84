/*
 * Dagger factory for RecentAirportLibrary. get() reads a Context from the provider and passes it
 * to FlightBookingModule. It returns a new library on each call, or throws if the module returns
 * null.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.recentsearch.RecentAirportLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAirportLibraryFactory implements Factory {
  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public RecentAirportLibrary create() {
    return createFromProvider(contextProvider);
  }

  /**
   * The static forms let callers supply either a provider or a ready Context.
   */
  public static RecentAirportLibrary createFromProvider(Provider<Context> contextProvider) {
    return createFromContext(contextProvider.get());
  }

  public static RecentAirportLibrary createFromContext(Context context) {
    return Preconditions.checkNotNull(FlightBookingModule.provideRecentAirportLibrary(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
