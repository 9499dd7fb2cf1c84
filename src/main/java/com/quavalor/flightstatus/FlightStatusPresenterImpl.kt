/*
 * Drives the flight status screen: it keeps the attached view and asks it to refresh on resume. It
 * also removes each stored followed flight whose departure date the checker reports as expired.
 */
package com.quavalor.flightstatus

import com.quavalor.database.flightstatus.FlightStatusRepository
import com.quavalor.flightstatus.following.FollowingDateChecker
import javax.inject.Inject

class FlightStatusPresenterImpl @Inject constructor(
  private val flightStatusStore: FlightStatusRepository,
  private val followingFlightDateUtility: FollowingDateChecker
) : FlightStatusContract.FlightStatusPresenter {

  /**
   * Must be set through attachView before onResume is called, or reading this lateinit field
   * throws.
   */
  private lateinit var view: FlightStatusContract.FlightStatusView

  override fun attachView(view: FlightStatusContract.FlightStatusView) {
    this.view = view
  }

  override fun onResume() {
    view.refresh()
  }

  override fun deleteExpiredFlights() {
    flightStatusStore.getFollowedFlights().forEach {
      // A match is deleted by the same four keys it was stored with: airline code, flight number,
      // origin segments and direction.
      if (followingFlightDateUtility.isDateExpired(it.departureDate)) {
        flightStatusStore.deleteFollowedFlight(it.airlineCode, it.flightNumber, it.originSegments, it.direction)
      }
    }
  }
}
