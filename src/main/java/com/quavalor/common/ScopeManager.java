package com.quavalor.common;

import android.app.Application;

import com.quavalor.SqApplication;
import com.quavalor.basecomponent.BaseScopeManager;
import com.quavalor.booking.BookingComponent;
import com.quavalor.flightsearch.FlightSearchBookingScopeManager;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the booking subcomponent of one flight search: created when a search starts, shared by the
 * booking screens while it lives, released when the flow ends.
 */
@Singleton
public class ScopeManager extends BaseScopeManager
    implements FlightSearchScopeManager, FlightSearchBookingScopeManager {

  private final Application application;

  private BookingComponent flightSearchComponent;

  @Inject
  public ScopeManager(Application application) {
    this.application = application;
  }

  /**
   * Builds at most one component until it is released, so repeated calls keep the same session.
   */
  @Override
  public void createFlightSearchComponent() {
    if (flightSearchComponent == null) {
      flightSearchComponent = ((SqApplication) application).getAppComponent()
          .flightSearchComponentBuilder()
          .build();
    }
  }

  @Override
  public void releaseFlightSearchComponent() {
    flightSearchComponent = null;
  }

  /**
   * Null while no flight search is open.
   */
  public BookingComponent getFlightSearchComponent() {
    return flightSearchComponent;
  }

  @Override
  public FlightSearchResultCache scopeCache() {
    return flightSearchComponent == null ? null : flightSearchComponent.flightSearchSessionProvider();
  }
}
