/*
 * Registers a Dagger subcomponent that injects ProfileFragment. It is created through
 * AndroidInjector.Builder and carries the KrisFlyerDashboardModule bindings, so any component that
 * includes this module can build it.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = KrisFlyerProfileModule.KrisFlyerProfileSubcomponent.class)
public abstract class KrisFlyerProfileModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface KrisFlyerProfileSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
