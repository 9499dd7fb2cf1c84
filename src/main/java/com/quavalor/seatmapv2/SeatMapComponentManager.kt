/*
 * Keeps one process-wide seat map component, created lazily on the first request.
 */
package com.quavalor.seatmapv2

import android.content.Context

object SeatMapComponentManager {
    private lateinit var seatMapComponent: SeatMapComponent

    fun createComponent(context: Context) {
        seatMapComponent = DaggerSeatMapComponent.factory().create(context)
    }

    /**
     * The context is used only when no component exists yet, and later calls return the first one.
     * Calling createComponent directly replaces the component and its scoped instances.
     */
    fun getComponent(context: Context): SeatMapComponent {
        if (!this::seatMapComponent.isInitialized) {
            createComponent(context)
        }
        return seatMapComponent
    }
}
