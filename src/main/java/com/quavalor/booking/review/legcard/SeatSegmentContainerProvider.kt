/*
 * Turns seat selection data into the leg card container. Each segment from the factory is paired
 * with origin and destination city names and passenger cards. The results are collected with a
 * flag for whether selected seats can be removed. Any error along the way gives an empty container
 * instead of failing the Single.
 */
package com.quavalor.booking.review.legcard

import com.quavalor.msl.airport.AirportProvider
import com.quavalor.msl.airport.AirportSearchResult
import com.quavalor.seatmap.SeatSelectedData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class SeatSegmentContainerProvider @Inject constructor(
  private val airportProvider: AirportProvider,
  private val passengerViewModelFactory: PassengerViewModelFactory,
  private val seatSegmentFactory: SeatSegmentFactory,
  private val seatSegmentRemoveHelper: SeatSegmentRemoveHelper
) {

  fun createSegmentContainer(seatSelectedData: SeatSelectedData): Single<SeatSegmentContainerViewModel> =
    Observable.defer {
      Observable.create<SeatSelectedData.Segment> { observer ->
        seatSegmentFactory.collectSegments(seatSelectedData).forEach { it?.let(observer::onNext) }
        observer.onComplete()
      }
    }
      .concatMap { zipSegmentViewModel(it) }
      .toList()
      .map { legInformationList ->
        SeatSegmentContainerViewModel(legInformationList, containsSelectedSeat(legInformationList))
      }
      .onErrorReturn(ErrorFallbackMapper)

  private fun containsSelectedSeat(legInformationList: List<SeatSegmentViewModel>) =
    seatSegmentRemoveHelper.containsSelectedSeat(legInformationList)

  /**
   * Zip emits once all three sources emit, combining the two airport lookups' city names with the
   * passenger cards.
   */
  private fun zipSegmentViewModel(
    segment: SeatSelectedData.Segment
  ): Observable<SeatSegmentViewModel> = Observable.zip(
    airportProvider.findByAirportCode("BO", segment.originAirportCode),
    airportProvider.findByAirportCode("BO", segment.destinationAirportCode),
    passengerViewModelFactory.createPassengerViewModels(segment),
    Function3 { origin: AirportSearchResult, destination: AirportSearchResult, listPassenger: List<SeatSegmentCardPassengerViewModel> ->
      seatSegmentFactory.createSeatSegmentViewModel(
        origin.airport!!.getCityName(),
        destination.airport!!.getCityName(),
        listPassenger
      )
    }
  )
}
