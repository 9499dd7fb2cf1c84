/*
 * Gson target whose "usStateCities" array becomes the list returned by SaaUsStateCityProvider.
 */
package com.quavalor.saa.usstatecity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaaUSStateCityListWrapper {

    @SerializedName("usStateCities")
    private List<SaaUsStateCity> usStateCities;

    public List<SaaUsStateCity> getUsStateCities() {
        return usStateCities;
    }

}
