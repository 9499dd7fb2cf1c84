/*
 * Registers a Dagger subcomponent that injects SettingsLocationPickerActivity and places its
 * builder in the activity-keyed injector map used by dagger-android when the activity is injected.
 * The subcomponent installs MoreMenuModule, so the location picker's presenter interface can be
 * resolved for the activity.
 */
package com.quavalor.moremenu;

import android.app.Activity;

import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector.SettingsLocationPickerActivitySubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector {

    @Subcomponent(modules = {MoreMenuModule.class})
    public interface SettingsLocationPickerActivitySubcomponent extends AndroidInjector<SettingsLocationPickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsLocationPickerActivity> {}
    }

    private MoreMenuInjectorModule_ContributesSettingsLocationPickerActivityInjector() {}

    /**
     * Each activity class may appear only once as a map key; a second module binding the same key
     * would make the multibound map fail to build.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingsLocationPickerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsLocationPickerActivitySubcomponent.Builder builder);
}
