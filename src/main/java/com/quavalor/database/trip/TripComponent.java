/*
 * Dagger component contract that exposes a singleton-scoped TripRepository built from
 * TripDatabaseModule bindings.
 */
package com.quavalor.database.trip;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = TripDatabaseModule.class)
public interface TripComponent {
    TripRepository getTripRepository();
}
