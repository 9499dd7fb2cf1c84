/*
 * Creates the Dagger seat-map component once, around the given Retrofit, at construction and hands
 * out its service.
 */
package com.quavalor.msl.seatmap

import retrofit2.Retrofit

class MslSeatMapObjectGraph(retrofit: Retrofit) {
    private val component = DaggerMslSeatMapComponent.builder()
        .mslSeatMapModule(MslSeatMapModule(retrofit)).build()

    fun seatMapService(): MslSeatMapService = component.seatMapService()
}
