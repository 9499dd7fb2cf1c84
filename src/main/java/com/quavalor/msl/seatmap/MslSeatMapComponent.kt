/*
 * Singleton Dagger component built from MslSeatMapModule that exposes only MslSeatMapService.
 */
package com.quavalor.msl.seatmap

import dagger.Component
import javax.inject.Singleton

@Singleton @Component(modules = [MslSeatMapModule::class])
interface MslSeatMapComponent {
   fun seatMapService(): MslSeatMapService
}
