/*
 * Registers a Dagger subcomponent that injects SettingsFragment and binds its builder into the
 * fragment-keyed injector map, which dagger-android searches by fragment class. Installing
 * MoreMenuModule makes the settings presenter interface injectable inside that subcomponent.
 */
package com.quavalor.moremenu;

import androidx.fragment.app.Fragment;

import com.quavalor.moremenu.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MoreMenuInjectorModule_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributesSettingsFragmentInjector {

    @Subcomponent(modules = {MoreMenuModule.class})
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }

    private MoreMenuInjectorModule_ContributesSettingsFragmentInjector() {}

    /**
     * FragmentKey here comes from the support package, so the map holds androidx Fragment types,
     * matching the wildcard in the return type.
     */
    @Binds
    @IntoMap
    @FragmentKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);
}
