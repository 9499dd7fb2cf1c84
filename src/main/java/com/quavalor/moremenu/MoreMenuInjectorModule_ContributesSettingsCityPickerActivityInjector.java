/*
 * Registers a Dagger subcomponent that injects SettingsCityPickerActivity, and enters its builder
 * in the activity-keyed injector map that dagger-android consults when the activity is injected.
 * MoreMenuModule is installed in the subcomponent, so the city picker's presenter interface
 * resolves there.
 */
package com.quavalor.moremenu;

import android.app.Activity;

import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector.SettingsCityPickerActivitySubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector {

    @Subcomponent(modules = {MoreMenuModule.class})
    public interface SettingsCityPickerActivitySubcomponent extends AndroidInjector<SettingsCityPickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsCityPickerActivity> {}
    }

    private MoreMenuInjectorModule_ContributesSettingsCityPickerActivityInjector() {}

    /**
     * The key must be exactly SettingsCityPickerActivity.class; an activity of another class finds
     * no factory under this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingsCityPickerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsCityPickerActivitySubcomponent.Builder builder);
}
