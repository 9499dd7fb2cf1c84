/*
 * Registers a subcomponent that injects MilesDetailActivity. It is built with
 * AndroidInjector.Builder and given the full KrisFlyerDashboardModule bindings.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MilesDetailModule.MilesDetailSubcomponent.class)
public abstract class MilesDetailModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface MilesDetailSubcomponent extends AndroidInjector<MilesDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MilesDetailActivity> {
        }
    }
}
