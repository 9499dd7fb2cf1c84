/*
 * Loads country and nationality lists from bundled raw JSON resources and returns them sorted by
 * name. getCountries parses the countries resource and sorts the parsed list in place.
 * getNationalities parses the nationality resource, turns each SaaNationality into a SaaCountry
 * through the transformer, and then sorts the results. Every call reloads and reparses the
 * resource, because nothing is cached.
 */
package com.quavalor.saa.country;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SaaCountryProvider {

    private final JsonResourceLoader jsonResourceLoader;
    private final SaaCountryTransformer saaCountryTransformer;

    @Inject
    public SaaCountryProvider(JsonResourceLoader jsonResourceLoader,
                              SaaCountryTransformer saaCountryTransformer) {
        this.jsonResourceLoader = jsonResourceLoader;
        this.saaCountryTransformer = saaCountryTransformer;
    }

    public List<SaaCountry> getCountries() {
        SaaCountryListWrapper countryListWrapper =
                jsonResourceLoader.loadJsonResource(R.raw.countries, SaaCountryListWrapper.class);
        // The list is sorted in place and then returned. compareTo is case-sensitive, so "Zambia"
        // sorts before "angola", and a null name throws.
        Collections.sort(countryListWrapper.getCountries(), (country1, country2) ->
                country1.getCountryName().compareTo(country2.getCountryName()));
        return countryListWrapper.getCountries();
    }

    public List<SaaCountry> getNationalities() {
        List<SaaNationality> saaNationalities =
                jsonResourceLoader.loadJsonResource(R.raw.nationality, SaaNationalityListWrapper.class)
                        .getNationalities();
        List<SaaCountry> saaCountries = new ArrayList<>();
        // An empty nationalities array gives an empty result, and a missing one makes this loop
        // throw a NullPointerException.
        for (SaaNationality saaNationality : saaNationalities) {
            saaCountries.add(saaCountryTransformer.transform(saaNationality));
        }
        // The sort uses the names the transformer wrote into each SaaCountry, so the transformer
        // decides the order.
        Collections.sort(saaCountries, (country1, country2) ->
                country1.getCountryName().compareTo(country2.getCountryName()));
        return saaCountries;
    }
}
