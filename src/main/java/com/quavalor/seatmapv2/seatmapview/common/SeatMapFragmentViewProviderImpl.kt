/*
 * Builds the seat map fragment for one segment. It first creates the shared component and injects
 * this object. It then stores the segment's input and the link listener in the session provider,
 * and only then creates the fragment. The fragment itself receives just the segment id and display
 * flags, so it must read its input from that provider.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.content.Context
import com.quavalor.seatmapv2.SeatMapComponentManager
import com.quavalor.seatmapv2.SeatMapFragmentViewProvider
import com.quavalor.seatmapv2.seatmapview.SeatMapFragment
import javax.inject.Inject

class SeatMapFragmentViewProviderImpl(
        private val linkClickListener: SeatMapLinkClickListener
) : SeatMapFragmentViewProvider {

    @Inject
    lateinit var sessionProvider: SeatMapSessionProvider

    override fun getSeatMapFragment(context: Context,
                                    segmentId: Int,
                                    input: SeatMapInputV2,
                                    showNextButton: Boolean,
                                    enableAutoSwitchPax: Boolean,
                                    enableCabinLegend: Boolean,
                                    enableSeatSelectionLegend: Boolean): SeatMapFragment {
        SeatMapComponentManager.createComponent(context)
        // Injection fills sessionProvider, and the component must already exist, so these two
        // calls must keep this order.
        SeatMapComponentManager.getComponent(context).inject(this)
        sessionProvider.setSeatMapInput(segmentId, input)
        sessionProvider.linkClickListener = linkClickListener
        return SeatMapFragment.newInstance(segmentId, showNextButton, enableAutoSwitchPax, enableCabinLegend, enableSeatSelectionLegend)
    }

    override fun updateSeatMapInput(segmentId: Int, input: SeatMapInputV2) {
        // Until a fragment has been requested, the provider is not injected, so updates made
        // before then are silently dropped.
        if (::sessionProvider.isInitialized) {
            sessionProvider.updateSeatMapInput(segmentId, input)
        }
    }
}
