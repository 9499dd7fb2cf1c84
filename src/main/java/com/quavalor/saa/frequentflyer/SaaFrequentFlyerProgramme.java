/*
 * Gson-mapped record for one frequent flyer programme. Only the name and the airline code are read
 * back out, and the JSON key "value" fills the name.
 */
package com.quavalor.saa.frequentflyer;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SaaFrequentFlyerProgramme {

    private String locale;
    private String id;

    @SerializedName("value")
    private String name;

    private String airlineCode;
    private String category;
    private String description;

    public String getName() {
        return name;
    }

    public String getAirlineCode() {
        return airlineCode;
    }
}
