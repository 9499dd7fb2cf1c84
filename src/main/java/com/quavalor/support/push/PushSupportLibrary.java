/*
 * Public entry point. The constructor wires the three supplied dependencies into the component
 * once, and pushProvider() delegates to it, getting a new PushProvider per call. A null argument
 * to the constructor throws from the builder's setter.
 */
package com.quavalor.support.push;

import com.quavalor.support.uid.UidSharedRepository;

import retrofit2.Retrofit;

public class PushSupportLibrary {
    private final PushSupportLibraryComponent component;

    public PushSupportLibrary(Retrofit retrofit, PushStore pushStore, UidSharedRepository uidSharedRepository) {
        this.component = DaggerPushSupportLibraryComponent.builder()
                .retrofit(retrofit)
                .pushStore(pushStore)
                .uidSharedRepository(uidSharedRepository)
                .build();
    }

    public PushProvider pushProvider() {
        return component.pushProvider();
    }
}
