/*
 * Registers a Dagger subcomponent that injects StatePickerActivity using PickerModule. Its builder
 * extends AndroidInjector.Builder, so dagger-android can build the activity's injector.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.state.StatePickerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = StatePickerModule.StatePickerSubcomponent.class)
public abstract class StatePickerModule {

  @Subcomponent(modules = PickerModule.class)
  public interface StatePickerSubcomponent extends AndroidInjector<StatePickerActivity> {

    @Subcomponent.Builder
    abstract class StatePickerSubcomponentBuilder extends AndroidInjector.Builder<StatePickerActivity> {
    }
  }
}
