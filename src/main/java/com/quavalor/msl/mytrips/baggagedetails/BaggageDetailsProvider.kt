/*
 * Builds a baggage-details call for one flight: it gathers every passenger's bag tags, has the
 * request factory combine them with the flight fields, and returns the API's observable.
 */
package com.quavalor.msl.mytrips.baggagedetails

import com.quavalor.msl.mytrips.MyTripsApi
import com.quavalor.msl.mytrips.details.Passengers

import io.reactivex.Observable

import javax.inject.Inject

class BaggageDetailsProvider @Inject constructor(private val requestFactory: BaggageDetailsRequestFactory,
                                                 private val service: MyTripsApi) {
    fun getBaggageDetails(passengersList: List<Passengers>, departureDate: String, airlineCode: String, flightNumber: String, origin: String, destination: String): Observable<BaggageDetailsResponse> {
        val bagTagsList = collectBagTags(passengersList)
        val baggageDetailsRequest = requestFactory.createRequest(bagTagsList, departureDate, airlineCode, flightNumber, origin, destination)
        return service.fetchBaggageDetails(baggageDetailsRequest)
    }

    /**
     * Passengers whose tag list is null or empty add nothing, so the result may be empty; tags
     * keep passenger order and duplicates stay.
     */
    private fun collectBagTags(passengersList: List<Passengers>): MutableList<String> {
        val bagTagsList = mutableListOf<String>()
        for (passenger in passengersList) {
            passenger.bagTags?.let {
                if (it.isNotEmpty()) {
                    bagTagsList.addAll(it)
                }
            }
        }
        return bagTagsList
    }
}
