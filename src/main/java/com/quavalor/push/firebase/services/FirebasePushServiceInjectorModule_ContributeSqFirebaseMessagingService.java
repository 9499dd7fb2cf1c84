/*
 * Registers SqFirebaseMessagingService with Dagger Android. A subcomponent injects the service,
 * and its builder is bound into a map keyed by the service class, so dispatching injectors can
 * find the right factory when the service asks to be injected.
 */
package com.quavalor.push.firebase.services;

import android.app.Service;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.class)
public abstract class FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService {

    /**
     * The private constructor stops anyone from creating an instance of this annotation holder.
     */
    private FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService() {}

    @Binds
    @IntoMap
    @ServiceKey(SqFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(SqFirebaseMessagingServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface SqFirebaseMessagingServiceSubcomponent extends AndroidInjector<SqFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SqFirebaseMessagingService> {
        }
    }

}
