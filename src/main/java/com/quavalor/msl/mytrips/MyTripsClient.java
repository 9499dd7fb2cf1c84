/*
 * Takes a Retrofit instance, wraps it in a MyTripsModule, builds the component once in the
 * constructor, and later hands out MyTripsApi.
 */
package com.quavalor.msl.mytrips;

import retrofit2.Retrofit;

public class MyTripsClient {

    private final MyTripsComponent component;

    public MyTripsClient(Retrofit retrofit) {
        component = MyTripsComponentImpl.builder()
                .module(new MyTripsModule(retrofit))
                .build();
    }

    /**
     * Each call goes through the component to the module, which calls retrofit.create again.
     */
    public MyTripsApi getMyTripsApi() {
        return component.getMyTripsApi();
    }
}
