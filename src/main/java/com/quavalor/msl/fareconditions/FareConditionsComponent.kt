/*
 * Dagger singleton component that exposes the service built by FareConditionsServiceModule.
 */
package com.quavalor.msl.fareconditions

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [FareConditionsServiceModule::class])
internal interface FareConditionsComponent {
    fun fareConditionsService() : FareConditionsService
}
