/*
 * Builds one FareDealsComponent per service from the given Retrofit and forwards both getters to
 * it. Each getter call asks the component again, which in turn asks the module again.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import retrofit2.Retrofit;

public class FareDealsService {

    private final FareDealsComponent component;

    public FareDealsService(Retrofit retrofit) {
        component = DaggerFareDealsComponent.builder()
                .setModule(new FareDealsApiModule(retrofit))
                .build();
    }

    public FareDealsApi getFareDealsApi() {
        return component.getFareDealsApi();
    }

    public FareDetailsRequestFactory getFareDetailsService() {
        return component.getFareDetailsService();
    }

}
