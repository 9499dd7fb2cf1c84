/*
 * Wraps a Dagger component built around the given Retrofit and hands out StateService objects from
 * it; the component is built once in the constructor and reused by every stateService() call.
 */
package com.quavalor.msl.state;

import retrofit2.Retrofit;

public class StateObjectGraph {
    private final StateServiceComponent stateServiceComponent;

    public StateObjectGraph(Retrofit retrofit) {
        stateServiceComponent = DaggerStateServiceComponent.builder()
                .stateServiceModule(new StateServiceModule(retrofit))
                .build();
    }

    public StateService stateService() {
        return stateServiceComponent.stateService();
    }
}
