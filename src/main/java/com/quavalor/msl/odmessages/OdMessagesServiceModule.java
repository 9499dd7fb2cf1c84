/*
 * Dagger module holding a Retrofit instance. It provides OdMessagesService by letting Retrofit
 * implement the interface, and it provides a new OdMessagesRequestFactory on each call.
 */
package com.quavalor.msl.odmessages;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OdMessagesServiceModule {

    private final Retrofit retrofit;

    public OdMessagesServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    OdMessagesService providesOdMessagesService() {
        return retrofit.create(OdMessagesService.class);
    }

    @Provides
    OdMessagesRequestFactory providesOdMessagesRequestFactory() {
        return new OdMessagesRequestFactory();
    }
}
