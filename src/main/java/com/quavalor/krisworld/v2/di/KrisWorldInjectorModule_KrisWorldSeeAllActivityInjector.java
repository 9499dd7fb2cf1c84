/*
 * Makes KrisWorldSeeAllActivity injectable through dagger.android. The module binds its
 * subcomponent factory into the Class-keyed injector map. At injection time the framework looks
 * that key up and builds a subcomponent that uses KrisWorldSeeAllActivityModule to fill the
 * activity's fields.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity;
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldInjectorModule_KrisWorldSeeAllActivityInjector.KrisWorldSeeAllActivitySubcomponent.class)
public abstract class KrisWorldInjectorModule_KrisWorldSeeAllActivityInjector {

    private KrisWorldInjectorModule_KrisWorldSeeAllActivityInjector() {
    }

    /**
     * Map entry keyed by KrisWorldSeeAllActivity.class, which is the key the dispatching injector
     * uses to look up this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(KrisWorldSeeAllActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldSeeAllActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {KrisWorldSeeAllActivityModule.class})
    public interface KrisWorldSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldSeeAllActivity> {
        // create(activity) builds one subcomponent per injected activity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KrisWorldSeeAllActivity> {
        }
    }
}
