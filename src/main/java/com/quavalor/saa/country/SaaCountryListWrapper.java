/*
 * Serves as the Gson target for a JSON object whose countries array becomes the list. The list
 * stays null if the key is absent.
 */
package com.quavalor.saa.country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaaCountryListWrapper {
    @SerializedName("countries")
    private List<SaaCountry> countries;

    public List<SaaCountry> getCountries() {
        return countries;
    }
}
