/*
 * Wires ThalesPlaylistSeeAllActivity the same way as the media-list see-all injector: an
 * activity-scoped subcomponent with ThalesMediaModule, whose builder is bound into the
 * activity-keyed AndroidInjector factory map.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ThalesModuleInjector_ThalesPlaylistSeeAllActivity.ThalesPlaylistSeeAllActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesPlaylistSeeAllActivity {
    private ThalesModuleInjector_ThalesPlaylistSeeAllActivity() {}

    /**
     * Binding the builder as the factory lets the injection map find this subcomponent by
     * ThalesPlaylistSeeAllActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ThalesPlaylistSeeAllActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesPlaylistSeeAllActivitySubcomponent.Builder builder);

    /**
     * Objects marked ActivityScoped are shared within one injected activity and created again for
     * the next one.
     */
    @Subcomponent(modules = {ThalesMediaModule.class})
    @ActivityScoped
    public interface ThalesPlaylistSeeAllActivitySubcomponent extends AndroidInjector<ThalesPlaylistSeeAllActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThalesPlaylistSeeAllActivity> {}
    }
}
