/*
 * Declares the Dagger graph for seat map v2, scoped with SeatMapScope and built from the three
 * listed modules. It exposes the session provider and field-injects the widget, the view provider
 * implementation and the fragment. Objects injected from the same component instance share its
 * scoped bindings.
 */
package com.quavalor.seatmapv2

import android.content.Context

import com.quavalor.seatmapv2.seatmapview.SeatMapFragment
import com.quavalor.seatmapv2.seatmapview.SeatMapViewModule
import com.quavalor.seatmapv2.seatmapview.common.SeatMapFragmentViewProviderImpl
import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider
import com.quavalor.seatmapv2.seatmapview.widget.SeatSelectionWidget

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@SeatMapScope
@Component(modules = [SeatMapV2Module::class, AndroidInjectionModule::class, SeatMapViewModule::class])
interface SeatMapComponent {

    fun sessionProvider(): SeatMapSessionProvider
    fun inject(seatSelectionWidget: SeatSelectionWidget)
    fun inject(viewProviderImpl: SeatMapFragmentViewProviderImpl)
    fun inject(seatMapFragment: SeatMapFragment)

    @Component.Factory
    interface Factory {
        // The given Context is bound into the graph, so any binding in it can request a Context.
        fun create(
                @BindsInstance context: Context
        ): SeatMapComponent
    }
}
