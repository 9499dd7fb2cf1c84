/*
 * Dagger component that exposes MyTripsApi built from MyTripsModule; MyTripsComponentImpl
 * implements it.
 */
package com.quavalor.msl.mytrips;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = MyTripsModule.class)
public interface MyTripsComponent {

    MyTripsApi getMyTripsApi();
}
