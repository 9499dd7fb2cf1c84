/*
 * Builds the Dagger component once from the given Retrofit instance. odMessagesService() delegates
 * to that component, so each call yields a service created from the same Retrofit.
 */
package com.quavalor.msl.odmessages;

import retrofit2.Retrofit;

public class OdMessagesObjectGraph {
    private final OdMessagesServiceComponent component;

    public OdMessagesObjectGraph(Retrofit retrofit) {
        this.component = DaggerOdMessagesServiceComponent.builder()
                .odMessagesServiceModule(new OdMessagesServiceModule(retrofit))
                .build();
    }

    public OdMessagesService odMessagesService() {
    	return component.odMessagesService();
    }
}
