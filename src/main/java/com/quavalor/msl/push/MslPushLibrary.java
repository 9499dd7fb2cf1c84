/*
 * Wraps the push component behind a plain constructor. Passing a Retrofit builds the component
 * once, and pushService delegates to it.
 */
package com.quavalor.msl.push;

import retrofit2.Retrofit;

public class MslPushLibrary {

    private final MslPushLibraryComponent component;

    public MslPushLibrary(Retrofit retrofit){
        component = DaggerMslPushLibraryComponent.builder()
                .retrofit(retrofit)
                .build();
    }

    public MslPushService pushService() {
        return component.pushService();
    }
}
