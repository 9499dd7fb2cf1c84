/*
 * Makes the playlist see-all activity injectable through dagger.android. The module declares a
 * subcomponent and binds its factory into a map keyed by the activity class. At runtime the
 * framework's dispatching injector looks up that key and builds a subcomponent with
 * KrisWorldPlaylistSeeAllActivityModule, which fills the activity's fields.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivity;
import com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldInjectorModule_KrisWorldPlaylistAllSeeActivityInjector.KrisWorldPlaylistSeeAllActivitySubcomponent.class)
public abstract class KrisWorldInjectorModule_KrisWorldPlaylistAllSeeActivityInjector {

    /**
     * Private constructor, since the class only carries binding declarations and is never
     * instantiated.
     */
    private KrisWorldInjectorModule_KrisWorldPlaylistAllSeeActivityInjector() {
    }

    /**
     * Adds the factory to the Class-keyed injector map; a second binding under the same class key
     * fails graph validation as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(KrisWorldPlaylistSeeAllActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldPlaylistSeeAllActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {KrisWorldPlaylistSeeAllActivityModule.class})
    public interface KrisWorldPlaylistSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldPlaylistSeeAllActivity> {
        // create(activity) seeds the subcomponent with that activity instance, which it then
        // injects.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KrisWorldPlaylistSeeAllActivity> {
        }
    }
}
