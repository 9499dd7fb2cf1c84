/*
 * Binds FlightDetailsPresenterImpl to the FlightDetailsPresenter interface, so Dagger supplies the
 * implementation wherever the interface is injected.
 */
package com.quavalor.common.modules;

import com.quavalor.booking.showflights.flightdetails.FlightDetailsContract;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface BaseFlightSearchModule {

  @Binds
  FlightDetailsContract.FlightDetailsPresenter providesFlightDetailsPresenterV2(FlightDetailsPresenterImpl flightDetailsPresenter);
}
