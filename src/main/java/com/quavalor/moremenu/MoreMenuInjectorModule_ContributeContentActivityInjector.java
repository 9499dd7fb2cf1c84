/*
 * Puts a subcomponent factory for NotificationContentActivity into the class-keyed map that
 * dagger.android uses to inject each activity instance. That subcomponent installs MoreMenuModule,
 * so the activity's members come from that module plus the parent graph.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible to bind the {@link AndroidInjector} with our activity subcomponent.
 */
@dagger.Module(subcomponents = MoreMenuInjectorModule_ContributeContentActivityInjector.NotificationContentActivitySubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributeContentActivityInjector {

    /**
     * The module is abstract and only declares bindings, so it is never instantiated.
     */
    private MoreMenuInjectorModule_ContributeContentActivityInjector() {

    }

    /**
     * The map key is the activity class; a second binding with this same ClassKey in one graph is
     * rejected as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationContentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NotificationContentActivitySubcomponent.Factory factory);

    @Subcomponent(modules = MoreMenuModule.class)
    public interface NotificationContentActivitySubcomponent extends AndroidInjector<NotificationContentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationContentActivity> {

        }
    }
}
