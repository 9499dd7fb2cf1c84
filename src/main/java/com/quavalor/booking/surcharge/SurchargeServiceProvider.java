/*
 * Builds the booking component once from the given Retrofit, then hands out a newly built
 * SurchargeService on each getSurchargeService call.
 */
package com.quavalor.booking.surcharge;

import retrofit2.Retrofit;

public class SurchargeServiceProvider {

    private final BookingComponent component;

    public SurchargeServiceProvider(Retrofit retrofit) {
        component = BookingComponentImpl.builder()
                .retrofit(retrofit)
                .build();
    }

    public SurchargeService getSurchargeService() {
        return component.surchargeService();
    }
}
