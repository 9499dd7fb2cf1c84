/*
 * Supplies the frequent flyer programme list by loading the frequent_flyer raw resource through
 * JsonResourceLoader into SaaFrequentFlyerProgrammeListWrapper.
 */
package com.quavalor.saa.frequentflyer;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import java.util.List;

import javax.inject.Inject;

public class SaaFrequentFlyerProgrammeProvider {

    private final JsonResourceLoader jsonResourceLoader;

    @Inject
    public SaaFrequentFlyerProgrammeProvider(JsonResourceLoader jsonResourceLoader) {
        this.jsonResourceLoader = jsonResourceLoader;
    }

    /**
     * Loads and parses the resource again on every call, so each converter lookup repeats that
     * work.
     */
    public List<SaaFrequentFlyerProgramme> getFrequentFlyerProgrammes() {
        SaaFrequentFlyerProgrammeListWrapper saaFrequentFlyerProgrammeListWrapper = jsonResourceLoader.loadJsonResource(R.raw.frequent_flyer, SaaFrequentFlyerProgrammeListWrapper.class);
        return saaFrequentFlyerProgrammeListWrapper.getFrequentFlyerProgrammes();
    }
}
