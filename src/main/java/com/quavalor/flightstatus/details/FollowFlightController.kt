/*
 * Follows or unfollows a flight and mirrors the result in the local followed-flight store. When
 * the feature flag is on, the service call runs first, and the store changes only if the response
 * is successful. The returned Single then emits true, or false on an unsuccessful response or a
 * service error. With the flag off, the store is changed directly and the Single always emits
 * true.
 */
package com.quavalor.flightstatus.details

import com.quavalor.database.flightstatus.FlightStatusRepository
import com.quavalor.featureflag.flightstatus.FlightStatusFeatureFlag
import com.quavalor.msl.flightstatus.Flight
import com.quavalor.msl.flightstatus.FlightStatusService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FollowFlightController @Inject constructor(
  private val flightStatusService: FlightStatusService,
  private val flightStatusStore: FlightStatusRepository,
  private val flightStatusFeatureFlag: FlightStatusFeatureFlag,
  private val followFlightRequestFactory: FollowFlightRequestFactory,
  private val flightStatusFlightDetailsHelper: FlightStatusFlightDetailsHelper
) {

  fun follow(flight: Flight, direction: String): Single<Boolean> {
    return if (flightStatusFeatureFlag.enableFollowTheFlightSnap()) {
      flightStatusService.followFlight(followFlightRequestFactory.buildFollowRequest(flight))
        .concatMap {
          if (it.isSuccessful) {
            flightStatusStore.insertFollowedFlight(flightStatusFlightDetailsHelper.buildFollowedFlight(flight, direction))
            Observable.just(true)
          } else {
            Observable.just(false)
          }
        }
        .onErrorReturnItem(false)
        .firstOrError()
    } else {
      // With the flag off, the insert runs as soon as follow is called, before anyone subscribes.
      flightStatusStore.insertFollowedFlight(flightStatusFlightDetailsHelper.buildFollowedFlight(flight, direction))
      Single.just(true)
    }
  }

  fun unfollow(flight: Flight, direction: String): Single<Boolean> {
    return if (flightStatusFeatureFlag.enableFollowTheFlightSnap()) {
      // Unlike follow, the request here is built from both the flight and the direction.
      flightStatusService.unfollowFlight(followFlightRequestFactory.buildFollowedFlightRequest(flight, direction))
        .concatMap {
          if (it.isSuccessful) {
            // The record is rebuilt only to get the airline code, flight number and origin
            // segments that follow would have stored for this flight and direction.
            val followedFlight = flightStatusFlightDetailsHelper.buildFollowedFlight(flight, direction)
            flightStatusStore.deleteFollowedFlight(
              followedFlight.airlineCode,
              followedFlight.flightNumber,
              followedFlight.originSegments,
              direction
            )
            Observable.just(true)
          } else {
            Observable.just(false)
          }
        }
        .onErrorReturnItem(false)
        .firstOrError()
    } else {
      val followedFlight = flightStatusFlightDetailsHelper.buildFollowedFlight(flight, direction)
      flightStatusStore.deleteFollowedFlight(
        followedFlight.airlineCode,
        followedFlight.flightNumber,
        followedFlight.originSegments,
        direction
      )
      Single.just(true)
    }
  }
}
