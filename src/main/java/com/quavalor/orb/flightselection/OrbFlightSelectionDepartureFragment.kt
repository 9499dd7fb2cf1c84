/*
 * Shows three tabbed pages of flight choices for one leg of a trip, built from a search, a trip
 * index and two flags that newInstance stores in the argument bundle. Dagger injects the presenter
 * in onAttach. onViewCreated then builds the pager adapter from the argument values, attaches it
 * to the ViewPager2 and registers a page callback that passes each newly selected tab to the
 * presenter for logging. TabLayoutMediator then labels the tab strip from the same list. The tab
 * fields live on the fragment itself, so they survive when the view is torn down and rebuilt.
 */
package com.quavalor.orb.flightselection

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.R
import com.quavalor.baseui.BaseFragmentV2
import com.quavalor.databinding.FragmentOrbFlightSelectionDepartureBinding
import com.quavalor.flightsearch.FlightSearchParams
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OrbFlightSelectionDepartureFragment :
    BaseFragmentV2<FragmentOrbFlightSelectionDepartureBinding>(){

    private var flightSelectionPagerAdapter: OrbFlightSelectionPagerAdapter? = null
    /**
     * Starts at -1 so that the first selection, position 0, counts as a change and is logged; it
     * is not reset in onDestroyView, so a rebuilt view landing on the same tab logs nothing.
     */
    private var lastTabPosition = -1
    /**
     * Updated on every page selection, including repeats that are not logged.
     */
    private var currentTabPosition: Int = 0

    override fun getToolbarTitle() = R.string.select_flight_departure_page_title
    override fun enableBackButton() = true
    override fun getViewBinding() = FragmentOrbFlightSelectionDepartureBinding.inflate(layoutInflater)

    @Inject
    lateinit var presenter: OrbFlightSelectionDepartureContract.Presenter

    override fun onAttach(context: Context) {
        // Injection runs before super so the lateinit presenter exists before any view or page
        // callback can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPager()
    }

    override fun onDestroyView() {
        // The next view gets a fresh adapter, page callback and tab mediator.
        flightSelectionPagerAdapter = null
        super.onDestroyView()
    }

    private fun setUpViewPager() {
        // The label order must match the adapter's positions 0 to 2 and the presenter's event
        // mapping; the list size of 3 sets the adapter's page count.
        val tabsList = listOf(
            requireContext().getString(R.string.select_flights_orb_singapore_airlines),
            requireContext().getString(R.string.select_flights_orb_star_alliance),
            requireContext().getString(R.string.select_flights_orb_other_partners)
        )
        // Prevents a second adapter, callback and mediator from being attached while the same view
        // is still alive.
        if (flightSelectionPagerAdapter == null) {
            flightSelectionPagerAdapter = OrbFlightSelectionPagerAdapter(
                this,
                tabsList.size,
                tripIndex(),
                this.isPromoAvailable(),
                this.isNextSegment(),
                this.flightParams()
            )
            binding.orbFlightSelectionDepartureViewpager.adapter = flightSelectionPagerAdapter
            binding.orbFlightSelectionDepartureViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentTabPosition = position
                    // Only a change of tab is logged: selecting 0 then 1 sends two events, and 1
                    // then 1 sends one.
                    if (position!= lastTabPosition) {
                        presenter.logFirebaseEvent(position, flightParams())
                        lastTabPosition = position
                    }
                }
            })
            // attach() wires the tabs to the pager, and each tab takes its label from tabsList by
            // position.
            TabLayoutMediator(binding.orbFlightSelectionDepartureTabview, binding.orbFlightSelectionDepartureViewpager) { tab, position ->
                tab.text = tabsList[position]
            }.attach()
        }
    }

    companion object {
        private const val FLIGHT_PARAMS = "flightParams"
        private const val TRIP_INDEX = "tripIndex"

        private const val IS_PROMO_AVAILABLE = "isPromoAvailable"
        private const val IS_NEXT_SEGMENT = "isNextSegment"

        /**
         * Both flags default to false, matching the defaults the readers below use when a key is
         * missing.
         */
        fun newInstance(flightSearchParams: FlightSearchParams, tripIndex: Int, isPromoAvailable: Boolean = false, isNextSegment: Boolean = false) =
            OrbFlightSelectionDepartureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FLIGHT_PARAMS, flightSearchParams)
                    putInt(TRIP_INDEX, tripIndex)
                    putBoolean(IS_PROMO_AVAILABLE, isPromoAvailable)
                    putBoolean(IS_NEXT_SEGMENT, isNextSegment)
                }
            }
    }

    private fun flightParams(): FlightSearchParams {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val parcelable: FlightSearchParams? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(FLIGHT_PARAMS, FlightSearchParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(FLIGHT_PARAMS) as? FlightSearchParams
        }
        // Throws if the key is absent or holds another type, so the fragment must be created
        // through newInstance.
        return parcelable!!
    }

    private fun isNextSegment(): Boolean {
        return requireArguments().getBoolean(IS_NEXT_SEGMENT, false)
    }

    private fun isPromoAvailable(): Boolean {
        return requireArguments().getBoolean(IS_PROMO_AVAILABLE, false)
    }

    private fun tripIndex(): Int {
        // getInt yields 0 when the key is missing, which is the same as the first trip index.
        return requireArguments().getInt(TRIP_INDEX)
    }
}
