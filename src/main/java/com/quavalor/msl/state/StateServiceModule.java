/*
 * Holds a Retrofit instance and turns it into a StateService implementation through
 * retrofit.create, which the state component's factory calls.
 */
package com.quavalor.msl.state;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StateServiceModule {

    private final Retrofit retrofit;

    StateServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides
    StateService providesStateService() {
        return retrofit.create(StateService.class);
    }
}
