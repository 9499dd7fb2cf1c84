/*
 * Declares the injection graph. PushSupportLibraryModule supplies the push service, and the
 * Builder binds the Retrofit, PushStore and UidSharedRepository instances directly; build()
 * requires all three. pushProvider() is the only object the graph exposes.
 */
package com.quavalor.support.push;

import com.quavalor.support.uid.UidSharedRepository;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {
        PushSupportLibraryModule.class
})
public interface PushSupportLibraryComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        @BindsInstance
        Builder pushStore(PushStore pushStore);

        @BindsInstance
        Builder uidSharedRepository(UidSharedRepository uidSharedRepository);

        PushSupportLibraryComponent build();
    }

    PushProvider pushProvider();
}
