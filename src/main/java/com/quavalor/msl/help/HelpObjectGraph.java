/*
 * Wraps the help component: the constructor wires a Retrofit instance into a new module and
 * component, and helpService() delegates to that component.
 */
package com.quavalor.msl.help;

import retrofit2.Retrofit;

public class HelpObjectGraph {

    private final HelpComponent helpComponent;

    public HelpObjectGraph(Retrofit retrofit) {
        this.helpComponent = DaggerHelpComponent.builder()
                .helpServiceModule(new HelpServiceModule(retrofit))
                .build();
    }

    public HelpService helpService() {
        return helpComponent.helpService();
    }
}
