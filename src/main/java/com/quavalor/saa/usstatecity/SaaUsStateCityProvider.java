/*
 * Supplies the US state list by parsing the us_states_cities raw resource through
 * JsonResourceLoader into SaaUSStateCityListWrapper.
 */
package com.quavalor.saa.usstatecity;

import com.quavalor.support.jsonresource.JsonResourceLoader;

import java.util.List;

import javax.inject.Inject;

public class SaaUsStateCityProvider {

    private final JsonResourceLoader jsonResourceLoader;

    @Inject
    public SaaUsStateCityProvider(JsonResourceLoader jsonResourceLoader) {
        this.jsonResourceLoader = jsonResourceLoader;
    }

    /**
     * Parses the resource again on each call and returns the wrapper's list as it is, without
     * copying or sorting it.
     */
    public List<SaaUsStateCity> getUsStatesCities() {
        SaaUSStateCityListWrapper saaUSStateCityListWrapper = jsonResourceLoader.loadJsonResource(R.raw.us_states_cities,
                SaaUSStateCityListWrapper.class);

        return saaUSStateCityListWrapper.getUsStateCities();
    }
}
