/*
 * Dagger module that currently contributes no bindings.
 */
package com.quavalor.mytrips

import dagger.Module

@Module
abstract class MyTripsModule {
}
