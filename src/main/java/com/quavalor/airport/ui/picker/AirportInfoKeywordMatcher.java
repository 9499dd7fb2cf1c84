/*
 * Tests an airport against a search keyword by case-insensitive substring matching on its city,
 * country, code and airport name.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;

import javax.inject.Inject;

public class AirportInfoKeywordMatcher {

    @Inject
    public AirportInfoKeywordMatcher(){}

    public boolean searchKeyword(String keyword, Airport airport) {
        // Trimming and lowercasing turn " LON " into "lon"; a blank keyword becomes empty and so
        // matches every airport.
        String searchKeyword = keyword.trim().toLowerCase();
        return airport.getCityName().toLowerCase().contains(searchKeyword)
                || airport.getCountryName().toLowerCase().contains(searchKeyword)
                || airport.getAirportCode().toLowerCase().contains(searchKeyword)
                || airport.getAirportName().toLowerCase().contains(searchKeyword)
                ;
    }
}
