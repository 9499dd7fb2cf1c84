/*
 * Module with no bindings; the subcomponents that list it gain nothing from it beyond inclusion.
 */
package com.quavalor.booking.orb.di;

import dagger.Module;

@Module
public interface FlightSearchSessionModule {
}
