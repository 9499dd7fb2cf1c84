/*
 * Wraps the KrisFlyer Dagger component, so callers can reach the profile service with nothing but
 * a Retrofit instance.
 */
package com.quavalor.msl.krisflyer;

import retrofit2.Retrofit;

/**
 * Class used to provide access to KrisFlyer components
 */
public class MslKrisFlyerObjectGraph {

    private final KrisFlyerServiceComponent krisFlyerServiceComponent;

    public MslKrisFlyerObjectGraph(Retrofit retrofit) {
        // The module is always supplied here, so build() never reaches its missing-module check.
        krisFlyerServiceComponent = DaggerKrisFlyerServiceComponent.builder()
                .krisFlyerServiceModule(new KrisFlyerServiceModule(retrofit))
                .build();
    }

    /**
     * @return KrisFlyer services
     */
    public MslKrisFlyerProfileService krisFlyerService() {
        return krisFlyerServiceComponent.krisFlyerService();
    }
}
