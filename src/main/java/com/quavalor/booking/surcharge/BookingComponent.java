/*
 * Dagger component that exposes a SurchargeService; its builder must be given the Retrofit
 * instance from which BookingModule builds the booking services.
 */
package com.quavalor.booking.surcharge;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {BookingModule.class})
interface BookingComponent {

    SurchargeService surchargeService();

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder retrofit(Retrofit retrofit);

        BookingComponent build();
    }
}
