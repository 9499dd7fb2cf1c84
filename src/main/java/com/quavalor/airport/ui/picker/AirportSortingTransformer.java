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
     * Returns a copy of the list with the first airport whose code equals the trimmed keyword,
     * ignoring case, moved to index 0. The other airports keep their order, and the input list is
     * not changed.
     */
    public List<Airport> transformer(String keyword, List<Airport> airportList) {
        ArrayList<Airport> airportList2 = new ArrayList<>(airportList);
        Airport airport = null;
        for(Airport airport1 : airportList2){
            if(airport1.getAirportCode().toLowerCase().equals(keyword.trim().toLowerCase())){
                // The loop breaks right after a successful remove. Continuing the for-each over
                // the changed list would throw ConcurrentModificationException.
                if(airportList2.remove(airport1)){
                    airport = airport1;
                    break;
                }
                airport = airport1;
            }
        }

        if(airport!=null){
            airportList2.add(0,airport);
        }

        return airportList2;
    }
}
