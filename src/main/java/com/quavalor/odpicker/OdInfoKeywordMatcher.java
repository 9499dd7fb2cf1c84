/*
 * Decides whether a search keyword matches an airport or a city by a case-insensitive substring
 * search over their text fields.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;

import javax.inject.Inject;

public class OdInfoKeywordMatcher {
    @Inject
    public OdInfoKeywordMatcher() {
    }

    public boolean searchKeyword(String keyword, Airport airport) {
        // The keyword is trimmed and lower-cased once, so "  lon " becomes "lon" and matches the
        // city name "London". A keyword that is blank after trimming matches every airport, since
        // contains("") is true.
        String lowerCase = keyword.trim().toLowerCase();
        return airport.getCityName().toLowerCase().contains(lowerCase)
                || airport.getCountryName().toLowerCase().contains(lowerCase)
                || airport.getAirportCode().toLowerCase().contains(lowerCase)
                || airport.getAirportName().toLowerCase().contains(lowerCase);
    }

    public boolean searchKeyword(String keyword, City city) {
        String lowerCase = keyword.trim().toLowerCase();
        // Uses the same rule for cities, checking only the city and country names.
        return city.getCityName().toLowerCase().contains(lowerCase)
                || city.getCountryName().toLowerCase().contains(lowerCase);
    }
}
