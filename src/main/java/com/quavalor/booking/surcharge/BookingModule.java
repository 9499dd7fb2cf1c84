/*
 * Dagger module that creates BookingServices from a Retrofit instance and then takes the
 * BookingService out of that object graph.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.BookingServices;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class BookingModule {

    @Provides
    static BookingServices provideObjectGraph(Retrofit retrofit) {
        return new BookingServices(retrofit);
    }

    @Provides
    static BookingService provideBookingService(BookingServices objectGraph) {
        return objectGraph.getBookingService();
    }
}
