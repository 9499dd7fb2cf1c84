/*
 * Shows fare families in a horizontal list and flight cards in a vertical list for one adult price
 * and one set of search parameters, both kept in the fragment arguments. Once the view exists, it
 * attaches itself to the injected presenter, wires both adapters and asks for fare families. The
 * presenter answers through the View methods, which fill the adapters, set the route label, scroll
 * or open other screens. Taps from the adapters return through the callback interfaces and become
 * presenter calls or navigation to flight details.
 */
package com.quavalor.booking.orb.flightselection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.widgets.CenterLayoutManager
import com.quavalor.booking.orb.OrbFareFamilyAdapter
import com.quavalor.booking.orb.OrbFareFamilyViewHolder
import com.quavalor.booking.orb.OrbFareFamilyViewModel
import com.quavalor.booking.orb.comparefare.OrbCompareFareTypesActivity
import com.quavalor.booking.orb.comparefare.helper.OrbCondition
import com.quavalor.booking.orb.comparefare.helper.OrbFareCondition
import com.quavalor.booking.orb.comparefare.helper.OrbFareConditionsResponse
import com.quavalor.booking.orb.flightcard.OrbFlightCardListAdapter
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightCardViewHolder
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.orb.flightcard.list.footer.OrbFlightFooterViewHolder
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter
import com.quavalor.flights.support.OrbFareFamilyCode
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.ui.widgets.TotalFareWidget
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import javax.inject.Inject

class OrbFlightSelectionFragment :
        BaseFragment(),
        OrbFareFamilyViewHolder.FareFamilyCallback,
        OrbFlightCardViewHolder.FlightDetailsCallback,
        OrbFlightFooterViewHolder.OtherAirlineClickListener,
        OrbFlightSelectionContract.View{

    companion object {
        /**
         * The keys "adultPrice" and "flightParams" are the ones getAdultPrice and getFlightParams
         * read back. Changing a key on one side only makes the later cast fail.
         */
        fun newInstance(adultPrice: BigDecimal, flightSearchParams: FlightSearchParams): OrbFlightSelectionFragment {
            val fragment =  OrbFlightSelectionFragment()
            val bundle = Bundle()
            bundle.putSerializable("adultPrice", adultPrice)
            bundle.putParcelable("flightParams", flightSearchParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: OrbFlightSelectionContract.Presenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @BindView(R.id.flightsearch_fare_families)
    lateinit var fareFamilyRecyclerView:RecyclerView

    @Inject
    lateinit var fareFamilyListAdapter: OrbFareFamilyAdapter

    @BindView(R.id.flightsearch_flights)
    lateinit var flightRecyclerView: RecyclerView

    @Inject
    lateinit var flightCardListAdapter: OrbFlightCardListAdapter

    @Inject
    lateinit var orbFlightDetailsConverter: OrbFlightViewModelConverter

    @BindView(R.id.flightsearch_od)
    lateinit var odTextView: TextView

    @BindView(R.id.total_fare_bar)
    lateinit var totalFareWidget: TotalFareWidget

    /**
     * The price is re-read from the arguments on every call rather than cached. If the arguments
     * or the key are missing, the null result fails the non-null cast and throws.
     */
    private fun getAdultPrice(): BigDecimal = arguments?.getSerializable("adultPrice") as BigDecimal

    private fun getFlightParams(): FlightSearchParams = arguments?.getParcelable<FlightSearchParams>("flightParams") as FlightSearchParams

    override fun getLayoutResId(): Int = R.layout.fragment_flight_selection_orb

    override fun getToolbarTitle(): Int = R.string.select_flight_departure_page_title

    override fun enableBackButton() = true

    override fun onAttach(context: Context?) {
        // Following dagger-android practice, injection happens before super.onAttach. The injector
        // is looked up from the nearest HasSupportFragmentInjector, such as
        // OrbFlightSelectionActivity.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loadFareFamilies so the presenter can call showFareFamilies
        // and the other View methods right away.
        presenter.attachView(this)
        setHasOptionsMenu(true)
        // The adapters must be on their lists, with the fare family callback set, before
        // loadFareFamilies, so a synchronous showFareFamilies reply already has somewhere to go.
        setupRecyclerViews()
        presenter.loadFareFamilies(getAdultPrice())
    }

    override fun showOriginDestination(originCityName: String, destinationCityName: String) {
        odTextView.text = getString(R.string.flight_details_od_info_format, originCityName,destinationCityName)
    }

    override fun showFareFamilies(fareFamilyViewModels: List<OrbFareFamilyViewModel>) {
        fareFamilyListAdapter.setFareFamilies(fareFamilyViewModels)
    }

    /**
     * The tapped position is scrolled into view. The presenter then re-selects with the same adult
     * price that was used for the first load.
     */
    override fun onFareFamilySelected(@OrbFareFamilyCode fareFamilyCode: String, position: Int) {
        fareFamilyRecyclerView.smoothScrollToPosition(position)
        presenter.selectFareFamily(fareFamilyCode, getAdultPrice())
    }

    /**
     * Flights are reloaded with the unchanged search parameters that came in through newInstance.
     */
    override fun onOtherAirlineClicked() {
        presenter.loadFlights(getFlightParams())
    }

    override fun openWebView(url: String, cookie: String, params: String) {
        // The arguments go in the order url, params, an empty string, cookie, 2, which differs
        // from this method's own url, cookie, params order.
        WebViewProgressActivity.startInstance(requireActivity(), url, params,"",cookie, 2)
    }

    override fun scrollToFlight(position: Int) {
        // The Handler binds to the calling thread's Looper, and posting defers the scroll until
        // the current message finishes. The list can then lay out any data set earlier in that
        // same pass before scrolling.
        Handler().post { flightRecyclerView.smoothScrollToPosition(position) }
    }

    // Opens the fare comparison screen with fixed sample fare conditions
    @OnClick(R.id.btn_compare_fare_type)
    fun onCompareFareTypesClicked(){
        // If the fragment is no longer attached, activity is null and nothing is launched.
        activity?.also {
            OrbCompareFareTypesActivity.launcher.start(
                    context = it,
                    originCityName = "Singapore",
                    destinationCityName = "San Francisco",
                    orbFareConditionsResponse = OrbFareConditionsResponse(listOf(
                            OrbFareCondition(
                                    fareFamilyCode = "B",
                                    orbConditions = listOf(
                                            OrbCondition(
                                                    type = "BAGGAGE",
                                                    value = "20 KG"
                                            ),
                                            OrbCondition(
                                                    type = "SEAT_SELECTION_AT_BOOKING",
                                                    value = "Not Allowed"
                                            ),
                                            OrbCondition(
                                                    type = "CANCELLATION",
                                                    value = "Not Allowed"
                                            ),
                                            OrbCondition(
                                                    type = "BOOKING_CHANGE",
                                                    value = "USD 300"
                                            ),
                                            OrbCondition(
                                                    type = "NO_SHOW",
                                                    value = "Not allowed"
                                            ),
                                            OrbCondition(
                                                    type = "COMPLIMENTARY_STOPOVERS",
                                                    value = "1 Stopover"
                                            )
                                    )
                            )
                    )),
                    fareFamilyCode = "X",
                    upSell = 0,
                    taxes = BigDecimal.valueOf(76_000L)
            )
        }
    }

    private fun setupRecyclerViews(){
        // The fare family callback is set once here, while the flight adapter's listeners are set
        // only in showFlights.
        fareFamilyRecyclerView.apply {
            layoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = fareFamilyListAdapter
            fareFamilyListAdapter.setCallback(this@OrbFlightSelectionFragment)
        }

        flightRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = flightCardListAdapter
        }
    }

    /**
     * The listeners are set again with every data set. Footer and details taps reach this fragment
     * only after the first showFlights call.
     */
    override fun showFlights(flightViewModels: List<OrbFlightViewModel>) {
        flightCardListAdapter.setData(flightViewModels)
        flightCardListAdapter.setOtherAirlineClickListener(this)
        flightCardListAdapter.setFlightDetailsCallback(this)
    }

    /**
     * The origin comes from the first leg of the first segment and the destination from the last
     * leg of the last segment. For segments A→B and B→C this gives A's city and C's city. A null
     * segmentInfos, legInfos or city yields null names.
     */
    override fun onFlightDetailsRequested(orbFlightViewModel: OrbFlightViewModel) {
        val segmentInfo = orbFlightViewModel.segmentInfos
        val orgin = segmentInfo?.get(0)?.legInfos?.get(0)?.origin?.cityName
        val dest = segmentInfo?.last()?.legInfos?.last()?.destination?.cityName
        FlightDetailsActivityV2.start(context, orgin, dest, orbFlightDetailsConverter.convert(orbFlightViewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
