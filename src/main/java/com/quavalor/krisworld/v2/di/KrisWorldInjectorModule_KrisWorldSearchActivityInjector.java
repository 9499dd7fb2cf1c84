/*
 * Makes KrisWorldSearchActivity injectable through dagger.android. The subcomponent factory is
 * bound into the injector map under the activity's class key. When the activity asks to be
 * injected, the framework finds that factory and builds a subcomponent that adds
 * KrisWorldSearchActivityModule to the parent's bindings.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity;
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldInjectorModule_KrisWorldSearchActivityInjector.KrisWorldSearchActivitySubcomponent.class)
public abstract class KrisWorldInjectorModule_KrisWorldSearchActivityInjector {

    private KrisWorldInjectorModule_KrisWorldSearchActivityInjector() {
    }

    /**
     * Map entry keyed by KrisWorldSearchActivity.class; a duplicate key for the same activity
     * fails when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(KrisWorldSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldSearchActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {KrisWorldSearchActivityModule.class})
    public interface KrisWorldSearchActivitySubcomponent extends AndroidInjector<KrisWorldSearchActivity> {
        // The activity passed to create becomes the instance the subcomponent injects.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KrisWorldSearchActivity> {
        }
    }
}
