/*
 * Wires together flight networking and local search storage. A FlightObjectGraph is built from the
 * injected Retrofit, and both FlightsService and OrbFlightsService are taken from that graph.
 * FlightSearchDatabaseLibrary and RecentAirportLibrary are built from a Context and supply their
 * stores. No method here carries a scope annotation. Each request for a graph or library therefore
 * builds a new one, and each service or store request builds its own parent.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.OrbFlightsService;
import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public interface FlightBookingModule {
  @Provides
  static FlightObjectGraph provideFlightObjectGraph(Retrofit retrofit) {
    return new FlightObjectGraph(retrofit);
  }

  @Provides
  static FlightsService provideFlightsService(FlightObjectGraph graph) {
    return graph.flightSearchService();
  }

  @Provides
  static OrbFlightsService provideOrbFlightsService(FlightObjectGraph graph) {
    return graph.orbFlightSearchService();
  }

  /**
   * Both library methods need a Context binding. Which Context they receive depends on the
   * component that installs this module.
   */
  @Provides
  static FlightSearchDatabaseLibrary provideFlightSearchDatabaseLibrary(Context context) {
    return new FlightSearchDatabaseLibrary(context);
  }

  /**
   * The recent-search and home-recent-search stores come from two different accessors on the same
   * library type.
   */
  @Provides
  static RecentFlightSearchStore provideRecentFlightSearchStore(FlightSearchDatabaseLibrary library) {
    return library.recentFlightSearchProvider();
  }

  @Provides
  static HomeRecentFlightSearchStore provideHomeRecentFlightSearchStore(FlightSearchDatabaseLibrary library) {
    return library.homeRecentSearchProvider();
  }

  @Provides
  static RecentAirportLibrary provideRecentAirportLibrary(Context context) {
    return new RecentAirportLibrary(context);
  }

  @Provides
  static RecentAirportStore provideRecentAirportStore(RecentAirportLibrary library) {
    return library.recentAirportProvider();
  }
}
