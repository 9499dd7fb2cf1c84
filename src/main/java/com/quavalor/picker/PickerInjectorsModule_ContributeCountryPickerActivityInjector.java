/*
 * Registers a Dagger subcomponent that injects CountryPickerActivity. Its factory is put into the
 * multibound map of AndroidInjector factories, keyed by the activity class, so dagger.android can
 * find the matching factory when that activity asks to be injected.
 */
package com.quavalor.picker;

import com.quavalor.picker.country.CountryPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickerInjectorsModule_ContributeCountryPickerActivityInjector.CountryPickerActivitySubcomponent.class)
public abstract class PickerInjectorsModule_ContributeCountryPickerActivityInjector {

    /**
     * The private constructor and abstract class mean Dagger only reads this module and nothing
     * instantiates it.
     */
    private PickerInjectorsModule_ContributeCountryPickerActivityInjector() {
        // to prevent initialization
    }

    /**
     * Binds the subcomponent's Factory as the map value, with no provider method body.
     */
    @Binds
    @IntoMap
    @ClassKey(CountryPickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryPickerActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface CountryPickerActivitySubcomponent extends AndroidInjector<CountryPickerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountryPickerActivity> {
        }
    }
}
