/*
 * An empty Dagger module: it contributes no bindings of its own.
 */
package com.quavalor.flightstatus;

import dagger.Module;

@Module
public abstract class FlightStatusModule {
}
