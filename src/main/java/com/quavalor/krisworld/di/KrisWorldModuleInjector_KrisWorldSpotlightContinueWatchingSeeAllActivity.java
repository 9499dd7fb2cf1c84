/*
 * Registers a per-activity injector for KrisWorldSpotlightContinueWatchingSeeAllActivity. The map
 * entry keys the subcomponent's builder by the activity class, so Android injection can find it
 * when that activity is injected. The subcomponent is ActivityScoped and installs MediaModule.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity {
    private KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity() { }

    /**
     * The Builder extends AndroidInjector.Builder, which makes it an AndroidInjector.Factory, so
     * it can fill the activity-keyed map slot with no hand-written body.
     */
    @Binds
    @IntoMap
    @ActivityKey(KrisWorldSpotlightContinueWatchingSeeAllActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder builder);

    /**
     * Bindings scoped ActivityScoped in MediaModule are shared only within one subcomponent
     * instance, that is, one injected activity.
     */
    @ActivityScoped
    @Subcomponent(modules = {MediaModule.class})
    public interface KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldSpotlightContinueWatchingSeeAllActivity> {

        }
    }
}
