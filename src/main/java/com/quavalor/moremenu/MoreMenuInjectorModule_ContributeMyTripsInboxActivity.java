/*
 * Registers a subcomponent factory for MyTripsInboxActivity in the class-keyed injector map, so
 * each activity instance can be injected by lookup on its class. MoreMenuModule is installed in
 * that subcomponent to supply the activity's dependencies.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.inbox.mytrips.MyTripsInboxActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible to bind the {@link AndroidInjector} with our activity subcomponent.
 */
@dagger.Module(subcomponents = MoreMenuInjectorModule_ContributeMyTripsInboxActivity.MyTripsInboxActivitySubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributeMyTripsInboxActivity {

    /**
     * The class exists only to declare bindings, so this constructor keeps it from being
     * instantiated.
     */
    private MoreMenuInjectorModule_ContributeMyTripsInboxActivity() {

    }

    /**
     * The activity class is the map key, so no other binding in the same graph may use it.
     */
    @Binds
    @IntoMap
    @ClassKey(MyTripsInboxActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyTripsInboxActivitySubcomponent.Factory factory);

    @Subcomponent(modules = MoreMenuModule.class)
    public interface MyTripsInboxActivitySubcomponent extends AndroidInjector<MyTripsInboxActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyTripsInboxActivity> {

        }
    }
}
