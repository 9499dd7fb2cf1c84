/*
 * Makes KrisWorldTrailerPlayerActivity injectable through dagger.android. The module binds a
 * subcomponent factory into the Class-keyed injector map, and the framework picks it up when that
 * activity is injected.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.detail.KrisWorldTrailerPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldInjectorModule_KrisWorldVideoPlayerActivityInjector.KrisWorldTrailerPlayerActivitySubcomponent.class)
public abstract class KrisWorldInjectorModule_KrisWorldVideoPlayerActivityInjector {

    private KrisWorldInjectorModule_KrisWorldVideoPlayerActivityInjector() {
    }

    /**
     * The map key is the trailer player activity class; the module's own name plays no part in the
     * lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(KrisWorldTrailerPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldTrailerPlayerActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so the activity can receive only bindings the parent component
     * already provides.
     */
    @Subcomponent
    public interface KrisWorldTrailerPlayerActivitySubcomponent extends AndroidInjector<KrisWorldTrailerPlayerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KrisWorldTrailerPlayerActivity> {
        }
    }
}
