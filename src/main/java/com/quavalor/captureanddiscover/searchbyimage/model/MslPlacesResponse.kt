/*
 * Carries an image search's location fields, raw deal, place and event responses, their view
 * models, origin details and an optional error, and answers which sections have content.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

import com.quavalor.faredeals.FareDealsResponse
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel

data class MslPlacesResponse(val landmark: String?,
                        val destinationCity: String?,
                        val country: String?,
                        val address: String?,
                        val dealsResponses: FareDealsResponse,
                        val places: PlaceOrEventResponse?,
                        val events: PlaceOrEventResponse?,
                        var fareDealVMs: List<FareDealsItemViewModel>,
                        var placeVMs: List<PlaceOrEventViewModel>?,
                        var eventVMs: List<PlaceOrEventViewModel>?,
                        var originAirportCode: String,
                        var originCityName: String,
                        val error: String?,
                        val errorCode: Int?) {

    fun isDataEmpty(): Boolean {
        // Null events or places count as empty: the safe call yields null, and null != false is
        // true.
        if (events?.results?.isEmpty() != false &&
            places?.results?.isEmpty() != false &&
            dealsResponses.fareDealGroups.isEmpty()
        ) {
            return true
        }

        return false
    }

    fun isPlaceAndEventEmpty(): Boolean {
        // Unlike isDataEmpty, this needs fare deal groups to be present, so true means deals are
        // the only content.
        if (events?.results?.isEmpty() != false &&
                places?.results?.isEmpty() != false &&
                dealsResponses.fareDealGroups.isNotEmpty()
        ) {
            return true
        }

        return false
    }

    /**
     * Reads the view model lists, not the raw responses; a null list means no data.
     */
    fun doesEventHasData(): Boolean = eventVMs?.isEmpty() == false

    fun doesPlaceHasData(): Boolean = placeVMs?.isEmpty() == false

    fun doesFareDealHasData(): Boolean = !dealsResponses.fareDealGroups.isEmpty()

}
