/*
 * Moves the airport whose code equals the keyword, ignoring case and surrounding whitespace, to
 * the front of a copy of the list.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AirportSortingTransformer {

    @Inject
    public AirportSortingTransformer() {
    }

    /**
     * The caller's list is copied and keeps its order. For example, keyword " abc" on [X, ABC, Y]
     * returns [ABC, X, Y], and with no match the copy comes back unchanged. Only the first match
     * moves, and the loop breaks right after remove, so the iterator is never advanced over the
     * changed list.
     */
    public List<Airport> transformer(String keyword, List<Airport> airportList) {
        ArrayList<Airport> sortedAirports = new ArrayList<>(airportList);
        Airport exactMatch = null;
        for(Airport candidate : sortedAirports){
            if(candidate.getAirportCode().toLowerCase().equals(keyword.trim().toLowerCase())){
                if(sortedAirports.remove(candidate)){
                    exactMatch = candidate;
                    break;
                }
                exactMatch = candidate;
            }
        }

        if(exactMatch!=null){
            sortedAirports.add(0,exactMatch);
        }

        return sortedAirports;
    }
}
