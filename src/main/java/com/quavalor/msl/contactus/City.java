/*
 * One city read by Gson from the contact-us JSON. The keys cityName, countryName and category give
 * its name, country and list of office detail categories; a key that is absent leaves its field
 * null.
 */
package com.quavalor.msl.contactus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class City {
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("category")
    private List<CityOfficeDetailCategory> cityOfficeCategories;
    @SerializedName("countryName")
    private String countryName;

    public List<CityOfficeDetailCategory> getCategories() {
        return cityOfficeCategories;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }
}
