/*
 * Turns a supplied Retrofit instance into a KrisworldService client; each provider call creates a
 * new proxy.
 */
package com.quavalor.msl.krisworld;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class KrisworldServiceModule {

    private final Retrofit retrofit;

    public KrisworldServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    KrisworldService providesKrisworldService() {
        return retrofit.create(KrisworldService.class);
    }
}
