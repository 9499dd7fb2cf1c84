package com.quavalor.orb.flightselection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType

/**
 * Supplies one flight selection page for each tab. Every page gets the same search, trip index and
 * flags and differs only in carrier type and tab position. FragmentStateAdapter creates each page
 * through createFragment when the pager needs it, and the number of tabs comes from the caller.
 */
class OrbFlightSelectionPagerAdapter(
        fragment: Fragment,
        private val numberOfTabs: Int,
        private val fragmentIndex: Int,
        private val isPromoAvailable : Boolean,
        private val isNextSegment : Boolean,
        private val flightParam: FlightSearchParams
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * These values match the order of the host fragment's tab labels and the presenter's event
         * mapping.
         */
        const val SQ_TAB_POSITION = 0
        const val STAR_TAB_POSITION = 1
        const val OAL_TAB_POSITION = 2
    }

    private fun getFlightSelectionFragment(orbFlightSearchCarrierType : OrbFlightSearchCarrierType, tabPosition : Int): Fragment {
        return OrbFlightSelectionFragment.newInstance(
            flightParam,
            fragmentIndex,
            isPromoAvailable,
            isNextSegment,
            orbFlightSearchCarrierType,
            tabPosition
        )
    }

    /**
     * Positions 0, 1 and 2 map to SM, SA and OP. Any other position falls back to a copy of the
     * first tab, so a count above 3 would repeat that page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            SQ_TAB_POSITION -> {
               getFlightSelectionFragment(OrbFlightSearchCarrierType.SM, SQ_TAB_POSITION)
            }
            STAR_TAB_POSITION -> {
                getFlightSelectionFragment(OrbFlightSearchCarrierType.SA, STAR_TAB_POSITION)
            }
            OAL_TAB_POSITION -> {
                getFlightSelectionFragment(OrbFlightSearchCarrierType.OP, OAL_TAB_POSITION)
            }
            else -> getFlightSelectionFragment(OrbFlightSearchCarrierType.SM, SQ_TAB_POSITION)
            }
    }

    override fun getItemCount(): Int = numberOfTabs

}
