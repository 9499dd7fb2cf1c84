package com.quavalor.msl.airport

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AirportServiceModule::class])
interface AirportServiceComponent {
    fun airportProvider(): AirportProvider
}
