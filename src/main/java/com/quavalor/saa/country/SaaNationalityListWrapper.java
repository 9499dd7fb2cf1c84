/*
 * Serves as the Gson target whose nationalities array becomes the list. The list is null if the
 * key is absent.
 */
package com.quavalor.saa.country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaaNationalityListWrapper {
    @SerializedName("nationalities")
    private List<SaaNationality> nationalities;

    public List<SaaNationality> getNationalities() {
        return nationalities;
    }
}
