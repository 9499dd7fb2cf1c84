/*
 * Shows flexible-date options for one flight-search segment: a horizontal price grid and a
 * non-scrolling column of departure dates, both set from fragment arguments. Setup runs in
 * onViewCreated: it attaches the presenter, passes it the trip type, configures both lists (which
 * starts presenter.loadDates) and then passes the trip index. The presenter answers through the
 * view methods (showPrices, showDepartureDates, scrollToPosition, messages and dialogs). A date
 * chosen in the price adapter comes back through fetchPrices or onDatesSelected, and the latter
 * passes it to the hosting activity's listener.
 */
package com.quavalor.booking.flightsearch.flexibledate.v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.booking.BookingBaseFragment
import com.quavalor.booking.BookingScopeManager
import com.quavalor.flightsearch.FlightSearchParams
import databinding.FlexibleDateBinding
import javax.inject.Inject
import flexibledate.FlexibleDateAdapter
import flexibledate.FlexibleDateViewModel
import flexibledate.NavigableView

class FlexibleDateFragment : BookingBaseFragment(), FlexibleDateView, NavigableView {

    @Inject
    lateinit var presenter: FlexibleDatePresenter
    @Inject
    lateinit var adapterPrice: FlexibleDateAdapter
    @Inject
    lateinit var adapterDepartureDates: FlexibleDateAdapter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory
    private lateinit var binding: FlexibleDateBinding
    /**
     * Set in onAttach; while it is null, onDatesSelected does nothing.
     */
    private var listener: FlexibleDateListener? = null

    /**
     * Used for departureDateList so that list never scrolls vertically by itself; setupRecycleView
     * also turns off its nested scrolling.
     */
    private val disableVerticalScrollLinearManager: LinearLayoutManager = object : LinearLayoutManager(activity) {
        override fun canScrollVertically(): Boolean {
            // vertical scrolling is disabled for this list
            return false
        }
    }

    override val layoutResId: Int
        get() = R.layout.flexible_date

    override val toolbarTitle: Int
        get() = R.string.flexible_date_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FlexibleDateListener, otherwise this cast throws
        // ClassCastException.
        listener = (context as Activity) as FlexibleDateListener
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view methods below all go through binding, so they work only after this assignment.
        binding = FlexibleDateBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity is finishing, the presenter is not attached and no loading starts.
        if (requireActivity().isFinishing) return

        presenter.attachView(this)
        // The trip type must reach the presenter before setupRecycleView, because setupRecycleView
        // ends by calling presenter.loadDates.
        presenter.setTripType(tripType)
        setupRecycleView()
        presenter.setTripIndex(tripIndex)
        binding.messageText.setOnClickListener {
            presenter.onRetryClicked()
        }
    }

    // Span count of the price grid for the trip type
    private fun isSupportedTripType(): Int {
        // Returns the grid's span count, which is the number of rows because the grid is
        // horizontal. For example, "R" gives 6 and "M" gives 3. Any other value, including "" when
        // the params are missing, throws.
        return when (tripType) {
            "R" -> 6
            "O" -> 5
            "M" -> 3
            else -> throw Exception ("Illegal trip type")
        }
    }


    private val tripIndex: Int
        get() = requireArguments().getInt("tripIndex", 0)

    private val tripType: String
        get() = getFlightSearchParams()?.tripType ?: ""

    override fun showNoFlightsMessage() {
        binding.messageText.text = getString(R.string.flexible_date_empty_message)
    }

    override fun showPrices(viewModels: List<FlexibleDateViewModel>) {
        adapterPrice.setItems(viewModels)
    }

    override fun showDepartureDates(viewModels: List<FlexibleDateViewModel>) {
        adapterDepartureDates.setItems(viewModels)
    }

    override fun scrollToPosition(position: Int) {
        binding.priceList.scrollToPosition(position)
    }

    override fun showEmptyMessage() {
        binding.messageText.text = getString(R.string.flexible_date_empty_message)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun close() {
        activity?.finish()
    }

    override fun showErrorDialog() {
        dialogFactory.getOkDialog(activity, getString(R.string.flexible_date_error_title), getString(R.string.flexible_date_error_message)).show()
    }

    override fun fetchPrices(departureDate: String, returnDate: String?) {
        // A null returnDate throws NullPointerException at the !!.
        presenter.loadPrices(departureDate, returnDate!!, tripType)
    }

    override fun injectDependencies(activity: Activity) {
        // The booking scope's component must already exist; if component() returns null, the !!
        // throws before anything is injected.
        val component = ((activity.application as BaseSqApplication)
            .appComponent.bookingScopeManager() as BookingScopeManager).component()!!
        component.inject(this)
    }

    private fun getFlightSearchParams() = requireArguments().getParcelable<FlightSearchParams>("flightSearchParams")

    private fun setupRecycleView() {
        // With HORIZONTAL orientation, isSupportedTripType() sets the row count and the items flow
        // across in columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), isSupportedTripType(), GridLayoutManager.HORIZONTAL, false)
        adapterPrice.listener = this
        adapterPrice.tripType = tripType
        adapterDepartureDates.tripType = tripType
        binding.priceList.layoutManager = gridLayoutManager
        binding.priceList.setHasFixedSize(true)
        binding.priceList.adapter = adapterPrice

        binding.departureDateList.layoutManager = disableVerticalScrollLinearManager
        binding.departureDateList.setHasFixedSize(true)
        binding.departureDateList.isNestedScrollingEnabled = false
        binding.departureDateList.adapter = adapterDepartureDates

        // The departure-only header is hidden for round trips and shown for "O" and "M".
        binding.departureOnlyHeader.visibility = if (tripType == "R") View.GONE else View.VISIBLE

        binding.tripIndexLabel.visibility = if (tripType == "M") View.VISIBLE else View.GONE

        // The label is one-based: a tripIndex of 0 shows trip number 1.
        binding.tripIndexLabel.text = String.format(getString(R.string.flexible_date_trip_number), tripIndex + 1)

        // Throws if the params are missing or tripIndex is outside flightSearchSegments.
        val segment = getFlightSearchParams()!!.flightSearchSegments[tripIndex]
        binding.routeText.text =
            getString(R.string.flexible_date_route,
            segment.originCityName, segment.destinationCityName)
        // Starts loading dates for this segment; the presenter fills the lists through showPrices
        // and showDepartureDates.
        presenter.loadDates(tripType, segment.departureDate, segment.returnDate,
            tripIndex)
    }
    override fun onDatesSelected(selectedDepartureDate: String, selectedReturnDate: String?) {
        // Passes the same search params and trip index with the chosen dates, so the activity can
        // open the search for this segment.
        listener?.openFlightSearch(tripType, (getFlightSearchParams()!!), selectedDepartureDate, selectedReturnDate, tripIndex)
    }

    override fun enableAnimation() = true

    override fun updateTitle(titleId: Int) {
        setupToolbarTitle(titleId)
    }

    companion object {
        fun newInstance(tripType: String, flightSearchParams: FlightSearchParams, tripIndex: Int): FlexibleDateFragment {
            // The keys must match the ones read by the tripIndex getter and getFlightSearchParams.
            return FlexibleDateFragment().apply {
                arguments = Bundle().apply {
                    putString("tripType", tripType)
                    putParcelable("flightSearchParams", flightSearchParams)
                    putInt("tripIndex", tripIndex)
                }
            }
        }
    }
}
