/*
 * Gson target for the top-level JSON object; its "frequent_flyer_programs" array fills the list
 * that SaaFrequentFlyerProgrammeProvider returns.
 */
package com.quavalor.saa.frequentflyer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SaaFrequentFlyerProgrammeListWrapper {

    @SerializedName("frequent_flyer_programs")
    private List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes;

    public List<SaaFrequentFlyerProgramme> getFrequentFlyerProgrammes() {
        return frequentFlyerProgrammes;
    }
}
