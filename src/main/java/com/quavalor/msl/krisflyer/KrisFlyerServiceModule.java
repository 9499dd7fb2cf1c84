/*
 * Supplies Retrofit-created clients for the KrisFlyer profile, registration and contact
 * verification interfaces, all from one Retrofit instance passed in at construction.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.registration.MslKrisFlyerRegistrationService;
import com.quavalor.msl.krisflyer.verifyOtp.MslKrisFlyerContactVerificationService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class KrisFlyerServiceModule {

    /**
     * Base URL, converters and call adapters for all three services come from this instance; it is
     * not null-checked here, so a null only fails on the first provider call.
     */
    private final Retrofit retrofit;

    KrisFlyerServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    MslKrisFlyerProfileService providesKrisFlyerService() {
        // Each call builds a new proxy; the module caches nothing.
        return retrofit.create(MslKrisFlyerProfileService.class);
    }

    @Provides
    MslKrisFlyerRegistrationService providesKfRegistrationService() {
        return retrofit.create(MslKrisFlyerRegistrationService.class);
    }

    @Provides
    MslKrisFlyerContactVerificationService providesKfContactVerificationService() {
        return retrofit.create(MslKrisFlyerContactVerificationService.class);
    }
}
