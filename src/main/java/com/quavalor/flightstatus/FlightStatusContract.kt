/*
 * Pairs a view that can refresh with a presenter that is given the view, resumed and told to
 * remove expired flights.
 */
package com.quavalor.flightstatus

interface FlightStatusContract {

  interface FlightStatusView {
    fun refresh()
  }

  interface FlightStatusPresenter {
    fun attachView(view: FlightStatusView)
    fun onResume()
    fun deleteExpiredFlights()
  }
}
