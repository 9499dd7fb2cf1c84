/*
 * Shows one leg of a flight search: a horizontal list of fare families and a vertical list of
 * flight cards, both filled by a presenter through the contract's View methods. Every input is
 * read from the arguments Bundle built in newInstance, and each getter reads it again on every
 * call. onViewCreated wires the views, hides the root and asks the presenter for trip segments.
 * The presenter then answers through setTripSegment, showErrorScreen or showNoFlight, and each of
 * these makes the root visible. A chosen flight goes to the host activity either from a card tap
 * or from the flight details screen's result, and token expiry is also handed to the host, which
 * calls onReAuthenticationSuccess to fetch again.
 */
package com.quavalor.orb.flightselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragmentV2
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import com.quavalor.baseui.widgets.CenterLayoutManager
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidget
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidgetInput
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2
import com.quavalor.databinding.FragmentOrbFlightSelectionBinding
import com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.OrbFareFamilyViewModel
import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity
import com.quavalor.orb.flightcard.OrbFlightCardListAdapterV2
import com.quavalor.orb.flightcard.list.flightcard.OrbFlightCardViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.quavalor.booking.orb.OrbBookingSession

/**
 * Acts as the contract View for the presenter and as the click target for both adapters and the
 * collapsible message widget; onViewCreated and showFlights register this instance with them.
 */
class OrbFlightSelectionFragment : BaseFragmentV2<FragmentOrbFlightSelectionBinding>(),
    OrbFareFamilyViewHolder.OnFareFamilyClickedCallback,
    OrbFlightCardViewHolder.FlightDetailsCallback,
    OrbFlightCardViewHolder.OnFlightCardClickedCallback,
    OrbFlightSelectionFragmentContract.View,
    FlightInfoCollapsibleMessageWidget.OnHttpLinkClickedCallback,
    OrbFlightSelectionTokenExpiredCallback {

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var fareFamilyListAdapter: OrbFareFamilyListAdapter

    @Inject
    lateinit var flightCardListAdapterV2: OrbFlightCardListAdapterV2

    @Inject
    lateinit var orbBookingSessionProvider: OrbBookingSession

    @Inject
    lateinit var presenter: OrbFlightSelectionFragmentContract.Presenter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Set in onAttach from the host Context, so it is usable from onAttach onward.
     */
    private lateinit var flightSelectionCallback: OrbFlightSelectionCallback
    /**
     * Starts true and follows setMenuVisibility; hideLoadingSpinner checks it, while
     * showLoadingSpinner does not.
     */
    private var isVisibleToUser = true

    /**
     * Only the completed event does any work; the other three callbacks are required by the
     * interface and left empty.
     */
    private val motionLayoutTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Sets the return-leg message again each time a transition settles.
            setupReturnMessage()
            // Clipping is on only in the R.id.end state and off in every other state.
            binding.orbFlightSelectionRootLayout.setClipChildren(currentId == R.id.end)
        }
    }

    override fun getViewBinding(): FragmentOrbFlightSelectionBinding =
        FragmentOrbFlightSelectionBinding.inflate(layoutInflater)

    /**
     * Throws a NullPointerException if the argument is missing or is not a FlightSearchParams, so
     * the fragment must be created through newInstance.
     */
    private fun flightParams(): FlightSearchParams {
        val bundle = requireArguments()
        // On API 33 and above the type-checked getter is used; older versions fall back to the
        // untyped getter plus a safe cast.
        val flightSearchParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(FLIGHT_PARAMS, FlightSearchParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(FLIGHT_PARAMS) as? FlightSearchParams
        }
        return flightSearchParams!!
    }

    /**
     * Same pattern as flightParams, but read as a Serializable, matching putSerializable in
     * newInstance; a missing value throws.
     */
    private fun getCarrierType(): OrbFlightSearchCarrierType {
        val bundle = requireArguments()
        val carrierType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(CARRIER_TYPE, OrbFlightSearchCarrierType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.get(CARRIER_TYPE) as? OrbFlightSearchCarrierType
        }
        return carrierType!!
    }

    /**
     * Both flags default to false when the key is absent.
     */
    private fun isNextSegment() = requireArguments().getBoolean(IS_NEXT_SEGMENT, false)
    private fun isPromoAvailable() = requireArguments().getBoolean(IS_PROMO_AVAILABLE, false)

    /**
     * Only registers the click listener; the notices screen opens later, when the banner is
     * tapped.
     */
    private fun onSeeAllNoticesClicked() {
        binding.collapsibleMessageSeeAllNotices.setOnClickListener {
            ImportantNoticesActivity.startInstance(this@OrbFlightSelectionFragment.requireContext(), getCarrierType())
        }
    }

    private fun setUpCompareAwardTypeView() {
        binding.flightSearchOrbCompareFareTypes.setOnClickListener {
            // Sends the current search parameters and tab to the presenter, which answers through
            // showCompareFareType.
            presenter.onCompareFareTypeClicked(flightParams(), tabPosition())
        }
        // rounds the top corners of the compare fare types view
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        val viewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle runs one radius below the view's bottom edge, so only the top two
                // corners show as rounded.
                outline.setRoundRect(0, 0, view.width, (view.height + cornerRadius).toInt(), cornerRadius)
                // The offset is in raw pixels, not dp, so it moves the outline 7px left and 6px up
                // on every density.
                outline.offset(-7, -6)
            }
        }
        binding.flightSearchOrbCompareFareTypes.outlineProvider = viewOutlineProvider
        // Clipping to the outline is what actually cuts the corners; the outline alone does not
        // clip.
        binding.flightSearchOrbCompareFareTypes.clipToOutline = true
    }

    private fun setupNoFlightAvailableText(tabPosition: Int) {
        // Only the first trip index sets the no-flight text; for other indexes the container keeps
        // the text from the layout.
        if (tripIndex() != 0) return
        // Tab 1 and tab 2 each have their own title, while tab 0 and any other value, for example
        // 5, use the same title as tab 0.
        val description = when (tabPosition) {
            0 -> R.string.select_flight_no_flights_available_title_sq
            1 -> R.string.select_flight_no_flights_available_title_star
            2 -> R.string.select_flight_no_flights_available_title_oal
            else -> R.string.select_flight_no_flights_available_title_sq
        }
        binding.orbNoFlightContainer.orbNoFlightTitle.setText(description)
        binding.orbNoFlightContainer.orbNoFlightMessage.setText(R.string.select_flight_no_flights_available_message)
    }

    private fun setupRecycleView() {
        // The fare-family list scrolls horizontally and uses CenterLayoutManager, which
        // smoothScrollToPosition goes through when a fare family is clicked.
        binding.flightSearchFareFamilies.layoutManager =
            CenterLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.flightSearchFareFamilies.adapter = fareFamilyListAdapter
        // Trip index 1 is treated as the return flight by both adapters.
        fareFamilyListAdapter.setReturnFlight(tripIndex() == 1)
        fareFamilyListAdapter.setClickedCallback(this)

        binding.flightSearchFlights.layoutManager = LinearLayoutManager(this.activity)
        binding.flightSearchFlights.adapter = flightCardListAdapterV2
        flightCardListAdapterV2.setReturnFlight(tripIndex() == 1)
        // The flag passed to the card adapter is true only for tab 0.
        flightCardListAdapterV2.setSqFlightTab((tabPosition() == 0))
    }

    private fun setupReturnMessage() {
        // The message is shown only for trip index 1 and hidden for all other indexes.
        if (tripIndex() == 1) {
            with(binding.flightSearchReturnMessage) {
                // The tab mapping works like the no-flight title: values other than 1 and 2 fall
                // back to the tab 0 text.
                text = when (tabPosition()) {
                    0 -> requireContext().getString(
                        R.string.select_flights_orb_flight_displayed_singapore_airlines_message
                    )
                    1 -> requireContext().getString(
                        R.string.select_flights_orb_flight_displayed_star_alliance_message
                    )
                    2 -> requireContext().getString(
                        R.string.select_flights_orb_flight_displayed_other_partners_message
                    )
                    else -> requireContext().getString(
                        R.string.select_flights_orb_flight_displayed_singapore_airlines_message
                    )
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.flightSearchReturnMessage.visibility = View.GONE
        }
    }

    private fun tabPosition(): Int = requireArguments().getInt(TAB_POSITION, 0)

    private fun tripIndex(): Int = requireArguments().getInt(TRIP_INDEX, 0)

    /**
     * Name this screen reports to the base fragment.
     */
    override fun changeFragmentNameTo(): String = "BkORBSelectFlightsContent"

    override fun enableAnimation(): Boolean = true

    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle(): Int {
        // Trip index 0 uses the departure title, and any other index uses the return title.
        return if (tripIndex() == 0) R.string.select_flight_departure_page_title else R.string.select_flight_return_page_title
    }

    override fun hideLoadingSpinner() {
        if (isVisibleToUser) {
            hideSqLoadingDialog()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host Context must implement OrbFlightSelectionCallback; if it does not, the error is
        // thrown again with a message naming the Context.
        flightSelectionCallback = try {
            context as OrbFlightSelectionCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FlightSelectionCallback")
        }
    }

    override fun onDestroyView() {
        // The presenter is told before the binding is released, and the outline provider is
        // cleared while binding is still valid.
        presenter.onViewDestroyed()
        binding.flightSearchOrbCompareFareTypes.outlineProvider = null
        super.onDestroyView()
    }

    override fun onFareFamilyClicked(fareFamilyCode: String, fareFamilyName: String, scrollPosition: Int) {
        binding.flightSearchFareFamilies.smoothScrollToPosition(scrollPosition)
        presenter.onFareFamilySelected(fareFamilyCode, fareFamilyName, getCarrierType())
    }

    override fun onFlightCardClicked(orbFlightViewModel: OrbFlightViewModel) {
        if (DoubleClickHelper.isDoubleClicked(500)) return // to prevent onFlightSelected being called multiple times with rapid clicking
        flightSelectionCallback.onFlightSelected(orbFlightViewModel, tabPosition(), getCarrierType())
    }

    override fun onFlightDetailsClicked(orbFlightViewModel: OrbFlightViewModel) {
        // The presenter answers through proceedToMoreDetail.
        presenter.onMoreDetailClicked(orbFlightViewModel)
    }

    override fun onHttpLinkClicked(url: String, type: String){
        // Links of type WEB_VIEW open in the in-app web view with a close button; any other type
        // goes to an ACTION_VIEW intent for whatever activity handles the URL.
        if (type == "WEB_VIEW") {
            webViewLauncher.launchWebView(requireContext(), url = url, showCloseButton = true)
        } else {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            requireContext().startActivity(i)
        }
    }

    override fun onReAuthenticationSuccess() {
        // Repeats the same trip-segment request that onViewCreated makes, using the same
        // arguments.
        presenter.getTripSegments(flightParams(), carrierType = getCarrierType(), tripIndex = tripIndex())
    }

    override fun onResume() {
        super.onResume()
        // After a return to the foreground, the request is sent again only if the error container
        // is showing.
        if (binding.orbErrorContainer.root.isVisible) {
            presenter.getTripSegments(flightParams(), carrierType = getCarrierType(), tripIndex = tripIndex())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached to the presenter before the request below, so that the presenter's
        // answers have a view to reach.
        presenter.setView(this)
        setupRecycleView()
        setupReturnMessage()
        setUpCompareAwardTypeView()
        binding.orbFlightSelectionRootLayout.setTransitionListener(motionLayoutTransitionListener)
        onSeeAllNoticesClicked()
        binding.collapsibleMessageContainer.setOnHttpLinkClickListener(this)
        // The root stays invisible until the presenter's answer calls setTripSegment,
        // showErrorScreen or showNoFlight.
        binding.root.visibility = View.INVISIBLE

        binding.orbErrorContainer.root.visibility = View.GONE
        binding.orbNoFlightContainer.root.visibility = View.GONE

        // The request is asynchronous from this method's point of view; the result comes back
        // through the View callbacks.
        presenter.getTripSegments(flightParams(), carrierType = getCarrierType(), tripIndex = tripIndex())

        setupNoFlightAvailableText(tabPosition())
    }

    override fun proceedToMoreDetail(
        flightViewModel: FlightViewModelV2,
        origin: String,
        destination: String,
        orbFlightViewModel: OrbFlightViewModel
    ) {
        val context: Context = requireContext()
        val intent: Intent = FlightDetailsActivityV2.newIntent(
            context,
            origin,
            destination,
            flightViewModel,
            orbFlightViewModel,
            true
        )
        // The outcome is handled by startFlightDetailsActivityV2ForResult below.
        startFlightDetailsActivityV2ForResult.launch(intent)
    }

    override fun scrollToAdapterPosition(adapterPosition: Int) {
        // Posting defers the scroll to a later main-thread pass, and isVisible is checked when the
        // posted block runs, because the view may be hidden or destroyed by then.
        Handler(Looper.getMainLooper()).post {
            if (isVisible) {
                binding.flightSearchFareFamilies.smoothScrollToPosition(adapterPosition)
            }
        }
    }

    /**
     * Keeps isVisibleToUser in sync with the menu visibility of this fragment.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This keeps isVisibleToUser matching the visibility last passed to setMenuVisibility.
        isVisibleToUser = menuVisible
    }

    override fun setTitle(title: Int) {
        setupToolbarTitle(title)
    }

    override fun setTripSegment(tripSegment: TripSegment) {
        // The arguments are read again and passed to the presenter along with the segment before
        // the content is revealed.
        presenter.setUpView(tripSegment, isPromoAvailable = isPromoAvailable(), isNextSegment = isNextSegment(), carrierType = getCarrierType())
        binding.root.visibility = View.VISIBLE

        // Hides both the error and the no-flight containers so that only the flight content shows.
        binding.orbErrorContainer.root.visibility = View.GONE
        binding.orbNoFlightContainer.root.visibility = View.GONE
    }

    override fun showCompareFareType(
        originCityName: String,
        destinationCityName: String,
        currentFareFamilyCode: String,
        fareCondition: AwardConditionsResponse,
    ) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            OrbCompareFareTypesActivity.startInstance(
                it,
                originCityName,
                destinationCityName,
                fareCondition,
                currentFareFamilyCode,
                tripIndex(),
                getCarrierType(),
            )
        }
    }

    override fun showCompareFareTypes() {
        binding.flightSearchOrbCompareFareTypes.visibility = View.VISIBLE
    }

    override fun showError() {
        dialogFactory.getOkDialog(
            this.requireActivity(),
            R.string.generic_error_popup_title,
            R.string.generic_error_popup_message
        ).show()
    }

    override fun showErrorScreen() {
        // The error and no-flight containers are shown one at a time; each show method hides the
        // other container.
        binding.root.visibility = View.VISIBLE

        binding.orbErrorContainer.root.visibility = View.VISIBLE
        binding.orbNoFlightContainer.root.visibility = View.GONE
    }

    override fun showFareFamilies(fareFamilyViewModels: List<OrbFareFamilyViewModel>) {
        fareFamilyListAdapter.setFareFamilies(fareFamilyViewModels)
    }

    override fun showFlights(flightViewModels: List<OrbFlightViewModel>) {
        flightCardListAdapterV2.setData(flightViewModels)
        // Both click callbacks are set again each time new data arrives.
        flightCardListAdapterV2.setFlightDetailsCallback(this)
        flightCardListAdapterV2.setOnFlightCardClickedCallback(this)
    }

    override fun showLoadingSpinner(loadingSpinnerType: DynamicLoadingSpinnerType) {
        showSqLoadingDialog(loadingSpinnerType)
    }

    override fun showNoFlight() {
        binding.root.visibility = View.VISIBLE

        binding.orbNoFlightContainer.root.visibility = View.VISIBLE
        binding.orbErrorContainer.root.visibility = View.GONE
    }

    override fun showOdInformation(originCityName: String, destinationCityName: String) {
        binding.flightSearchOd.text =
            this.getString(R.string.flight_details_od_info_format, originCityName, destinationCityName)
    }

    override fun showOdMessageAlertBanner(input: FlightInfoCollapsibleMessageWidgetInput) {
        binding.collapsibleMessageContainer.setText(input)
        // Each new banner starts expanded, whatever state the previous one was left in.
        binding.collapsibleMessageContainer.setIsAlertMessageCollapsed(false)
        binding.collapsibleMessageContainer.isVisible = true
    }

    override fun showSeeAllNoticesBanner(shouldShow: Boolean) {
        binding.collapsibleMessageSeeAllNotices.isVisible = shouldShow
    }

    override fun showTokenExpiredError() {
        // Passes this fragment as the OrbFlightSelectionTokenExpiredCallback, so the host can call
        // onReAuthenticationSuccess to retry the request.
        flightSelectionCallback.showTokenExpiredError(this)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val startFlightDetailsActivityV2ForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val activityResultIntent = activityResult.data
                if (activityResultIntent != null) {
                    val selectedOrbFlight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activityResultIntent.getParcelableExtra("orb_flight", OrbFlightViewModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        activityResultIntent.getParcelableExtra<Parcelable>("orb_flight") as? OrbFlightViewModel
                    }
                    if (selectedOrbFlight != null) {
                        // Uses the same host callback as a direct card tap, so a flight chosen on
                        // the details screen is handled the same way.
                        flightSelectionCallback.onFlightSelected(selectedOrbFlight, tabPosition(), getCarrierType())
                    }
                }
            }
        }

    /**
     * Bundle keys shared by newInstance, which writes them, and the getters above, which read
     * them.
     */
    companion object {
        const val CARRIER_TYPE = "carrierType"
        const val FLIGHT_PARAMS = "flightParams"
        const val IS_NEXT_SEGMENT = "isNextSegment"
        const val IS_PROMO_AVAILABLE = "isPromoAvailable"
        const val TAB_POSITION = "tabPosition"
        const val TRIP_INDEX = "tripIndex"

        /**
         * tripIndex and tabPosition have no defaults, while the promo and next-segment flags
         * default to false.
         */
        fun newInstance(
            flightSearchParams: FlightSearchParams,
            tripIndex: Int,
            isPromoAvailable: Boolean = false,
            isNextSegment: Boolean = false,
            carrierType: OrbFlightSearchCarrierType,
            tabPosition: Int
        ) = OrbFlightSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FLIGHT_PARAMS, flightSearchParams)
                putInt(TRIP_INDEX, tripIndex)
                putInt(TAB_POSITION, tabPosition)
                putBoolean(IS_PROMO_AVAILABLE, isPromoAvailable)
                putBoolean(IS_NEXT_SEGMENT, isNextSegment)
                putSerializable(CARRIER_TYPE, carrierType)
            }
        }
    }
}
