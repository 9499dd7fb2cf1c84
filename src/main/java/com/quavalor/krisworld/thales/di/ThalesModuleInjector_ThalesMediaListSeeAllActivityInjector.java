/*
 * Registers ThalesMediaListSeeAllActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent that uses ThalesMediaModule, and binds that subcomponent's builder
 * into the map of injector factories keyed by activity class, so the activity can be injected by
 * its class.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector.ThalesMediaListSeeAllActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector {
    private ThalesModuleInjector_ThalesMediaListSeeAllActivityInjector() {}

    /**
     * The map key is the activity class, so each activity can be bound only once across the graph;
     * a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(ThalesMediaListSeeAllActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesMediaListSeeAllActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {ThalesMediaModule.class})
    @ActivityScoped
    public interface ThalesMediaListSeeAllActivitySubcomponent extends AndroidInjector<ThalesMediaListSeeAllActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThalesMediaListSeeAllActivity> {}
    }
}
