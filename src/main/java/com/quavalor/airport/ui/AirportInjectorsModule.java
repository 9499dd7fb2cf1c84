/*
 * Registers AirportPickerActivity for member injection through an Android injector subcomponent
 * that installs the AirportUiModule bindings.
 */
package com.quavalor.airport.ui;

import com.quavalor.airport.ui.picker.AirportPickerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AirportInjectorsModule {

    @ContributesAndroidInjector(modules = AirportUiModule.class)
    abstract AirportPickerActivity airportPickerActivityInjector();
}
