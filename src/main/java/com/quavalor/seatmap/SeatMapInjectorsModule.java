/*
 * Declares the Android injectors for the seat map fragment, seat selection activity, seat
 * selection fragment and emergency exit warning fragment, each getting SeatSelectionModule's
 * bindings.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SeatMapInjectorsModule {

    /**
     * Each method only names a type to inject; its subcomponent and map binding are declared from
     * this annotation.
     */
    @ContributesAndroidInjector(modules = {
            SeatSelectionModule.class
    })
    abstract SeatMapFragment contributesSeatMapFragmentInjector();

    @ContributesAndroidInjector(modules = {
            SeatSelectionModule.class
    })
    abstract SeatSelectionActivity contributeSeatSelectionActivityInjector();

    @ContributesAndroidInjector(modules = {
            SeatSelectionModule.class
    })
    abstract SeatSelectionFragment contributeSeatSelectionFragmentInjector();

    @ContributesAndroidInjector(modules = {
            SeatSelectionModule.class
    })
    abstract EmergencyExitWarningFragment contributeEmergencyExitWarningFragmentInjector();

}
