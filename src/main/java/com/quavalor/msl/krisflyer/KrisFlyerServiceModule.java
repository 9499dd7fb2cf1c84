package com.quavalor.msl.krisflyer;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class KrisFlyerServiceModule {

    private final Retrofit retrofit;

    /**
     * Retrofit is stored unchecked. A null one fails only when the service is first requested.
     */
    KrisFlyerServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MslKrisFlyerProfileService providesKrisFlyerService() {
        return retrofit.create(MslKrisFlyerProfileService.class);
    }
}
