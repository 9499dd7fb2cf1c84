package com.quavalor.msl.krisworld;

import retrofit2.Retrofit;

/**
 * Class used to provide access to krisworld services through dagger components
 */
public class KrisworldObjectGraph {

    private final KrisworldServiceComponent component;

    /**
     * One component per graph. A null Retrofit passes through here and fails only when
     * krisworldService() is first called.
     */
    public KrisworldObjectGraph(Retrofit retrofit) {
        this.component = DaggerKrisworldServiceComponent.builder()
                .krisworldServiceModule(new KrisworldServiceModule(retrofit))
                .build();
    }

    public KrisworldService krisworldService(){
        return component.krisworldService();
    }
}
