/*
 * Dagger module that keeps the Retrofit instance and provides MyTripsApi by calling
 * retrofit.create, which builds a new proxy each time.
 */
package com.quavalor.msl.mytrips;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyTripsModule {

    private final Retrofit retrofit;

    public MyTripsModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MyTripsApi provideMyTripsApi() {
        return retrofit.create(MyTripsApi.class);
    }
}
