/*
 * Declares the component contract: Retrofit is bound as an instance through the builder, and the
 * module turns it into the uid service.
 */
package com.quavalor.uid;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {MslUidLibraryModule.class})
public interface MslUidLibraryComponent {
    MslUidService uidService();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        MslUidLibraryComponent build();
    }
}
