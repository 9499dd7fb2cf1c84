/*
 * Registers a Dagger subcomponent that injects StatePickerActivity. Its factory goes into the
 * multibound AndroidInjector factory map under the activity's class key, so dagger.android can
 * look it up when that activity is injected.
 */
package com.quavalor.picker;

import com.quavalor.picker.state.StatePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickerInjectorsModule_ContributeStatePickerActivityInjector.StatePickerActivitySubcomponent.class)
public abstract class PickerInjectorsModule_ContributeStatePickerActivityInjector {

    /**
     * Private and abstract: Dagger reads this module's annotations and never creates an instance
     * of it.
     */
    private PickerInjectorsModule_ContributeStatePickerActivityInjector() {
        // to prevent initialization
    }

    /**
     * Exposes the subcomponent's Factory as the map value without any method body.
     */
    @Binds
    @IntoMap
    @ClassKey(StatePickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatePickerActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface StatePickerActivitySubcomponent extends AndroidInjector<StatePickerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatePickerActivity> {
        }
    }
}
