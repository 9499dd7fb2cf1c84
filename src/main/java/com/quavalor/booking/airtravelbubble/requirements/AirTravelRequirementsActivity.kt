/*
 * Hosts the air travel requirements screen. Intent extras set by LAUNCHER.start carry the selected
 * flights, fare conditions, miles and award details, and the requirements model goes to the
 * presenter, which answers through the AirTravelRequirementsView methods below. Row events come
 * back through three listener objects: the checkbox updates the acknowledged flag, the continue
 * button passes that flag to the presenter, and link taps open either an in-app web view or an
 * external viewer. The presenter then chooses between going on to passenger details, showing an
 * error, or showing the cancel or web view dialog; the passenger-details starts pick their
 * arguments by whether the booking is an orb session.
 */
package com.quavalor.booking.airtravelbubble.requirements

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.base.webview.WebViewType
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.airtravelbubble.requirements.AirTravelRequirementsAccordionSegmentBodyViewHolder.AcknowledgementCallback
import com.quavalor.booking.airtravelbubble.requirements.AirTravelRequirementsAccordionSegmentBodyViewHolder.AirTravelRequirementHtmlViewType
import com.quavalor.booking.airtravelbubble.requirements.AirTravelRequirementsAcknowledgementViewHolder.AcknowledgementCheckListener
import com.quavalor.booking.airtravelbubble.requirements.AirTravelRequirementsContinueViewHolder.ContinueListener
import com.quavalor.booking.basetokenrefresh.BaseTokenRefreshActivity
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.showBookingCancellableSqLoadingDialog
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.msl.flights.summary.FareCondition
import com.quavalor.msl.flights.summary.v5.FareConditionV2
import databinding.AirTravelRequirementsBinding
import javax.inject.Inject

class AirTravelRequirementsActivity : BaseTokenRefreshActivity(), AirTravelRequirementsView {

    private lateinit var binding: AirTravelRequirementsBinding

    @Inject
    lateinit var presenter: AirTravelRequirementsPresenter

    @Inject
    lateinit var adapter: AirTravelRequirementsAdapter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Written only by acknowledgementListener and read only by continueListener; it starts false,
     * so a continue tap before any checkbox change reports false.
     */
    private var acknowledged: Boolean = false

    override fun enableBackButton(): Boolean = true

    override fun getLayoutResId(): Int =
        R.layout.air_travel_requirements

    override fun getToolbarTitle(): Int =
        R.string.air_travel_requirements_title

    override fun hideLoadingSpinner() =
        hideBookingSqLoadingDialog()

    /**
     * The !! throws a NullPointerException if the booking scope has no component. The adapter
     * injected here is replaced in initializeAdapter.
     */
    override fun injectDependency() {
        ((application as BaseSqApplication).appComponent.bookingScopeManager() as BookingScopeManager)
            .bookingComponent()!!.inject(this)
    }

    override fun onAccessTokenRefreshed() {
        presenter.onTokenRefreshed()
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding = AirTravelRequirementsBinding.bind(childView)
        initializeAdapter()

        binding.b.layoutManager = LinearLayoutManager(this)
        binding.b.adapter = adapter

        setBasePresenter(presenter)
        // Attached before loadRequirements on the next line so that callbacks from loading reach
        // this view.
        presenter.attachView(this)

        // Without the requirements extra no load starts and the list stays empty.
        airTravelBubbleMessageModel?.let { presenter.loadRequirements(it) }
    }

    override fun setViewModels(airTravelRequirementsViewModels: List<AirTravelRequirementViewModel>) {
        adapter.setViewModels(airTravelRequirementsViewModels)
    }

    /**
     * A null message shows no dialog; the elvis to Unit keeps the expression's type Unit for the
     * override.
     */
    override fun showError(message: String?) =
        message?.let { dialogFactory.getOkDialog(this, message).show() } ?: Unit

    override fun showLoadingSpinner() =
        showBookingCancellableSqLoadingDialog()

    override fun refreshAdapter() =
        adapter.refresh()

    override fun showTokenExpiredPopUp() =
        showAccessTokenExpiryPopUp(R.string.token_expiry_title, R.string.token_expiry_message)

    override fun showOrbTokenExpiredPopUp() =
        showAccessTokenExpiryPopUpForOrb(
            R.string.select_flights_orb_expired_token_reauthentication_popup_title,
            R.string.select_flights_orb_expired_token_reauthentication_popup_message,
            R.string.login,
            R.string.cancel
        )

    /**
     * Only the yes button is given an action, onCancelDialogConfirmed.
     */
    override fun showCancelDialog() {
        dialogFactory.getAlertDialog(
            this,
            R.string.air_travel_requirements_cancel_title,
            R.string.air_travel_requirements_cancel_message,
            R.string.yes,
            R.string.no,
            { _, _ -> onCancelDialogConfirmed() }
        ).show()
    }

    override fun proceedWithNotLoggedInUser() {
        proceedToPassengerDetails(false)
    }

    /**
     * An orb session sends an empty fare condition list and no fareConditionsV2; otherwise both
     * fare condition lists from the intent are forwarded.
     */
    override fun proceedToPassengerDetails(orbBookingSession: Boolean) {
        if (orbBookingSession) {
            PassengerDetailsSummaryActivity.startOrb(
                context = this,
                flightViewModelsV2 = selectedFlightsV2,
                fareConditions = listOf(),
                allocateMilesDetails = allocateMiles
            )
        } else {
            PassengerDetailsSummaryActivity.startWithFareConditionsV2(
                context = this,
                flightViewModelsV2 = selectedFlightsV2,
                fareConditions = fareConditions,
                allocateMilesDetails = allocateMiles,
                fareConditionsV2 = fareConditionsV2
            )
        }
    }

    /**
     * Both branches forward the same flights and miles. Only the orb branch passes the award
     * conditions, and it passes an empty fare condition list instead of the one from the intent.
     */
    override fun showPassengerDetails(leadingPassengerModel: AdultPassengerModel, orbBookingSession: Boolean) {
        if (orbBookingSession) {
            PassengerDetailsSummaryActivity.start(
                context = this,
                adultPassengerModel = leadingPassengerModel,
                flightViewModelsV2 = selectedFlightsV2,
                fareConditions = listOf(),
                allocateMilesDetails = allocateMiles,
                awardConditionModel = awardConditions
            )
        } else {
            PassengerDetailsSummaryActivity.start(
                context = this,
                adultPassengerModel = leadingPassengerModel,
                flightViewModelsV2 = selectedFlightsV2,
                fareConditions = fareConditions,
                allocateMilesDetails = allocateMiles,
                awardConditionModel = null
            )
        }
    }

    // A fresh adapter replaces the injected one so it can be wired to this screen's listeners
    private fun initializeAdapter() {
        adapter = AirTravelRequirementsAdapter()
        // The listener fields are initialized when the activity object is built, so they are
        // already non-null when onCreateView calls this.
        adapter.setAcknowledgementListener(acknowledgementListener)
        adapter.setContinueListener(continueListener)
        adapter.setLinkClickListener(linkClickListener)
    }

    /**
     * The booking home screen is launched first, then this activity finishes so it is removed from
     * the back stack.
     */
    private fun onCancelDialogConfirmed() {
        bookingHomeLauncher.launch(this)
        finish()
    }

    /**
     * Each of these getters reads the intent again on every access. A missing list extra yields a
     * new empty list; for example, a launch without fareConditions gives size 0.
     */
    private val fareConditions: ArrayList<FareCondition>
        get() = intent.getParcelableArrayListExtra("fareConditions") ?: arrayListOf()

    private val fareConditionsV2: ArrayList<FareConditionV2>
        get() = intent.getParcelableArrayListExtra("fareConditionsV2") ?: arrayListOf()

    private val selectedFlightsV2: ArrayList<FlightViewModelV2>
        get() = intent.getParcelableArrayListExtra("selectedFlightsV2") ?: arrayListOf()

    /**
     * Nullable; onCreateView loads requirements only when this key is present.
     */
    private val airTravelBubbleMessageModel: AirTravelRequirementsModel?
        get() = intent.getParcelableExtra("airTravelBubbleMessageModelV2")

    private val acknowledgementListener = object : AcknowledgementCheckListener {
        override fun onCheckedChanged(isChecked: Boolean) {
            acknowledged = isChecked
        }
    }

    private val continueListener = object : ContinueListener {
        override fun onContinueClicked() {
            // The presenter receives the latest checkbox state and decides what happens next.
            presenter.onContinue(acknowledged)
        }
    }

    private val linkClickListener = object : AcknowledgementCallback {
        override fun onLinkClicked(acknowledgementUrl: String, htmlViewType: AirTravelRequirementHtmlViewType) {
            // WEB_VIEW links open inside the app; BROWSER links go out as an ACTION_VIEW intent to
            // whatever app handles the URI.
            if (AirTravelRequirementHtmlViewType.WEB_VIEW == htmlViewType) {
                webViewLauncher.launchWebView(this@AirTravelRequirementsActivity, acknowledgementUrl)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(acknowledgementUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Nullable like awardConditions below; both are forwarded to passenger details as they are.
     */
    private val allocateMiles: AllocateMilesDetails?
        get() = intent.getParcelableExtra("allocateMiles")

    private val awardConditions: AwardConditionModel?
        get() = intent.getParcelableExtra("awardConditions")

    /**
     * Choosing yes opens the URL with the given params and cookies; the other button has no action
     * attached.
     */
    override fun showLaunchWebViewDialog(url: String, cookies: ArrayList<String>, params: String) {
        dialogFactory.getAlertDialog(this,
                R.string.air_travel_requirements_web_view_title,
                R.string.air_travel_requirements_web_view_message,
                R.string.yes,
                R.string.cancel,
                {_, _ -> onOpenWebViewConfirmed(url, params, cookies)}
        ).show()
    }

    private fun onOpenWebViewConfirmed(url: String, params: String, cookies: ArrayList<String>) {
        // Shown full screen as the orb flight search type; finish then closes this screen once the
        // web view has been launched.
        webViewLauncher.launchWebView(this, url, params, webViewType = WebViewType.ORB_FLIGHT_SEARCH, cookies = cookies, isFullScreenDisplay = true)
        finish()
    }


    /**
     * Keys written here must match the getters above. The lists are copied into ArrayLists because
     * the parcelable list extras take ArrayList. A null allocateMilesDetails or
     * awardConditionModel is stored as null and read back as null.
     */
    companion object LAUNCHER {
        fun start(
            context: Context,
            flightViewModelV2s: List<FlightViewModelV2>,
            fareConditions: List<FareCondition>,
            allocateMilesDetails: AllocateMilesDetails?,
            awardConditionModel: AwardConditionModel?,
            airTravelRequirementsModel: AirTravelRequirementsModel,
            fareConditionsV2: List<FareConditionV2>
        ) {
            val intent = Intent(context, AirTravelRequirementsActivity::class.java)
            intent.putParcelableArrayListExtra("selectedFlightsV2", ArrayList(flightViewModelV2s))
            intent.putParcelableArrayListExtra("fareConditions", ArrayList(fareConditions))
            intent.putParcelableArrayListExtra("fareConditionsV2", ArrayList(fareConditionsV2))
            intent.putExtra("awardConditions", awardConditionModel)
            intent.putExtra("allocateMiles", allocateMilesDetails)
            intent.putExtra("airTravelBubbleMessageModelV2", airTravelRequirementsModel)

            context.startActivity(intent)
        }
    }
}
