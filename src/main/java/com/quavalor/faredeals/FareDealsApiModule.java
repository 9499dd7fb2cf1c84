/*
 * Dagger module that turns the given Retrofit into a FareDealsApi implementation and supplies a
 * new FareDetailsRequestFactory.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class FareDealsApiModule {

    private final Retrofit retrofit;

    public FareDealsApiModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    FareDealsApi provideFareDealsApi() {
        // Retrofit builds the implementation from the annotations declared on FareDealsApi.
        return retrofit.create(FareDealsApi.class);
    }

    @Provides
    FareDetailsRequestFactory provideFareDetailsService() {
        return new FareDetailsRequestFactory();
    }
}
