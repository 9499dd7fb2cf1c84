/*
 * The top-level contact-us payload. Gson fills the city list from the JSON array under the key
 * city.
 */
package com.quavalor.msl.contactus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactUsResponse {
    @SerializedName("city")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }
}
