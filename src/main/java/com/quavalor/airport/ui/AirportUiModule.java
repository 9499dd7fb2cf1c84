/*
 * Binds the picker presenter interface to AirportPickerPresenter, so every injection of
 * AirportPickerContract.Presenter receives that implementation.
 */
package com.quavalor.airport.ui;

import com.quavalor.airport.ui.picker.AirportPickerContract;
import com.quavalor.airport.ui.picker.AirportPickerPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AirportUiModule {

    @Binds
    abstract AirportPickerContract.Presenter providesAirportPickerPresenter(AirportPickerPresenter presenter);

}
