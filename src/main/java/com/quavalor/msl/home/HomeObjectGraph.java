/*
 * Wraps the home component: the constructor wires a Retrofit instance into a new module and
 * component, and homeService() delegates to that component.
 */
package com.quavalor.msl.home;

import retrofit2.Retrofit;

public class HomeObjectGraph {

    private final HomeComponent homeComponent;

    public HomeObjectGraph(Retrofit retrofit) {
        this.homeComponent = DaggerHomeComponent.builder()
                .homeServiceModule(new HomeServiceModule(retrofit))
                .build();
    }

    public HomeService homeService() {
        return homeComponent.homeService();
    }
}
